/*
 * Backs a picture grid from an internal copy of LocalMedia items. While the count is below
 * selectMax, one extra last position is the add cell. With selectMax 9 and 3 images there are 4
 * items and position 3 is the add cell; with 9 images there are 9 items and no add cell. Both view
 * types share one layout and ViewHolder, so each bind resets listeners, scale type and delete
 * visibility. Deleting removes from the internal list and refreshes the whole grid.
 */
package com.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格：末尾为添加格子（未达到最大数量时显示），每张图片可点右上角删除
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final List<LocalMedia> list = new ArrayList<>();
    /**
     * This changes the item count without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;

    /**
     * 点击添加格子
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Returns the live internal list, not a copy, so changes made through it change the grid.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Copies the given items into the internal list but does not notify the adapter, so the caller
     * must refresh it.
     */
    public void setList(List<LocalMedia> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size is the add cell; getItemCount exposes that
        // position only while below selectMax.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER);
            // Clearing cancels any image load still pending from when this recycled holder showed
            // a picture, so that load cannot replace the add icon.
            Glide.with(holder.itemView).clear(holder.mImg);
            holder.mImg.setImageResource(android.R.drawable.ic_menu_add);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
            return;
        }
        LocalMedia media = list.get(position);
        // 压缩后优先显示压缩图，其次裁剪图，最后原图
        String path = media.isCompressed() ? media.getCompressPath()
                : media.isCut() ? media.getCutPath() : media.getPath();
        holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener is removed because a recycled holder may still carry the add cell's click
        // handler.
        holder.mImg.setOnClickListener(null);
        Glide.with(holder.itemView).load(path).centerCrop().into(holder.mImg);
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, because earlier
                // deletions shift positions. NO_POSITION is returned while the item is being
                // removed or laid out.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) return;
                list.remove(index);
                // 删除后可能重新出现添加格子，整体刷新
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mIvDel;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }
}
