/*
 * Binds each IconBean to a row, showing its name as text and setting the icon view directly from
 * its drawable resource id. No image loading library is used and the adapter keeps no state of its
 * own.
 */
package com.app.fsy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fsy.R;
import com.app.fsy.bean.IconBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class IconAdapter extends BaseQuickAdapter<IconBean, BaseViewHolder> {

    public IconAdapter(int layoutResId, @Nullable List<IconBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IconBean item) {
        helper.setText(R.id.tv_icon_name, item.getName()).setImageResource(R.id.iv_icon, item.getDrawableRes());
    }
}
