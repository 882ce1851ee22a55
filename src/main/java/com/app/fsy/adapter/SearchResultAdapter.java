/*
 * Shows AMap PoiItem search results as single text rows, and formats the first row differently
 * from the rest.
 */
package com.app.fsy.adapter;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.app.fsy.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SearchResultAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiItem item) {
        // Position 0 shows only the snippet. Later rows join the title, a line break, the area
        // name and the snippet, so title A, area B and snippet C give A, a newline, then BC.
        if(baseViewHolder.getAdapterPosition() == 0)
        {
            baseViewHolder.setText(R.id.text_address, item.getSnippet());
        }
        else
            baseViewHolder.setText(R.id.text_address, item.getTitle()+"\n"+item.getAdName()+item.getSnippet());

    }
}
