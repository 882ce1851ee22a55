/*
 * Supplies the top-level row (view type 0) for a node adapter of material categories. It draws the
 * category name, highlights the selected category and toggles the category's children on click.
 * The highlight casts the owning adapter to MaterialNodeAdapter and compares its getPosition value
 * with the node id.
 */
package com.app.fsy.adapter.provider;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.app.fsy.R;
import com.app.fsy.adapter.MaterialNodeAdapter;
import com.app.fsy.bean.MaterialRootNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class RootNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_head;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        MaterialRootNode entity = (MaterialRootNode) item;
        helper.setText(R.id.tv_parent_name, entity.getName());
        TextView tv_parent_name = helper.getView(R.id.tv_parent_name);
        // The check flag and the id match must both hold. For example, with getPosition 3, a
        // checked node with id 5 stays plain.
        if(entity.isCheck() && ((MaterialNodeAdapter)getAdapter()).getPosition() == entity.getId())
        {
            Drawable leftDrawable = context.getResources().getDrawable(R.drawable.left_list_bg);
            tv_parent_name.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null);
            tv_parent_name.setTextColor(getContext().getResources().getColor(R.color.theme_color));
        }
        else
        {
            // Clearing the drawable and resetting the color means a recycled holder does not keep
            // another row's highlight.
            tv_parent_name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            tv_parent_name.setTextColor(getContext().getResources().getColor(R.color.app_color_33));
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // Shows or hides this category's children at the clicked adapter position.
        getAdapter().expandOrCollapse(position);
    }
}
