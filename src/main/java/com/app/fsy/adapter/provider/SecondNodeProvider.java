/*
 * Supplies the child row (view type 1) under the material category headers. It draws the
 * subcategory name and colors it when the row is selected. Its onClick is empty, so clicks on
 * these rows do nothing in this provider.
 */
package com.app.fsy.adapter.provider;

import android.view.View;
import android.widget.TextView;

import com.app.fsy.R;
import com.app.fsy.adapter.MaterialNodeAdapter;
import com.app.fsy.bean.MaterialTypeBean;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_section_content;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        // A null node returns before the cast and leaves the holder's views as they were.
        if (data==null){
            return;
        }
        MaterialTypeBean.ChildrenDTO entity = (MaterialTypeBean.ChildrenDTO) data;
        helper.setText(R.id.tv_child_name, entity.getName());
        TextView tv_child_name = helper.getView(R.id.tv_child_name);
        // A child gets the theme color only if it is checked and its parentid equals the adapter's
        // getPosition, the same value the root rows compare with their own id.
        if(entity.isCheck() && ((MaterialNodeAdapter)getAdapter()).getPosition() == entity.getParentid())
        {
            tv_child_name.setTextColor(getContext().getResources().getColor(R.color.theme_color));
        }
        else
        {
            tv_child_name.setTextColor(getContext().getResources().getColor(R.color.app_color_33));
        }

    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
