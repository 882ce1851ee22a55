package com.base.glide;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可在 wrap_content（如嵌套在 ScrollView 中）的 RecyclerView 里完整测量所有条目的 GridLayoutManager；
 * RecyclerView 的自动测量已按全部条目计算高度
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
