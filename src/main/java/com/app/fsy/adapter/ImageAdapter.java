/*
 * Shows a list of image URL strings. BaseQuickAdapter inflates the layout id given to the
 * constructor, and convert loads each URL into that row through GlideUtils.
 */
package com.app.fsy.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fsy.R;
import com.app.fsy.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 图片地址列表，item_image 的根布局就是图片
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // itemView is cast directly, so the layout passed in must have an ImageView as its root or
        // this throws ClassCastException.
        GlideUtils.loadNormalImg(getContext(), item, (ImageView) helper.itemView, R.drawable.pic);
    }
}
