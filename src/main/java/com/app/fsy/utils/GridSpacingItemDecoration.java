/*
 * Gives grid cells left and right offsets that add up to equal gaps across columns, plus vertical
 * gaps through top and bottom. Positions before headerNum get no offsets, and column counting
 * starts after them.
 */
package com.app.fsy.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距，前 headerNum 个条目（头布局）不加间距；includeEdge 为 true 时四周也留出 spacing
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final int headerNum;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int headerNum, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.headerNum = headerNum;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Subtracting headerNum makes the first real item column 0.
        int position = parent.getChildAdapterPosition(view) - headerNum;
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 30 and spanCount 3, columns get left/right offsets of 30/10, 20/20 and
            // 10/30. Every inner gap is therefore 30, and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With the same numbers, columns get 0/20, 10/10 and 20/0, so inner gaps are 30 and
            // outer edges are 0. The first row gets no top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
