/*
 * Long-press callback for RecyclerView items with holder, position and view.
 */
package com.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
