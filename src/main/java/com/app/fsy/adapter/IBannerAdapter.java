/*
 * Supplies the pages of the home carousel. The Banner library's BannerAdapter holds the BannerBean
 * list and asks onCreateHolder for a holder that wraps an inflated item_banner binding. It then
 * calls onBindView for each page, which loads that bean's picture URL into the binding's ivBanner
 * through GlideUtils.
 */
package com.app.fsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fsy.R;
import com.app.fsy.bean.BannerBean;
import com.app.fsy.databinding.ItemBannerBinding;
import com.app.fsy.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页轮播图，每页一张圆角图片（item_banner）
 */
public class IBannerAdapter extends BannerAdapter<BannerBean, IBannerAdapter.BannerHolder> {
    /**
     * Context handed to GlideUtils on every load. It is the one passed to the constructor, not the
     * parent view's context.
     */
    private final Context context;

    public IBannerAdapter(Context context, List<BannerBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because a RecyclerView holder's view must be added by the
        // RecyclerView itself.
        return new BannerHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, BannerBean data, int position, int size) {
        // Only the picture URL is read; position and size do not change how a page is bound.
        GlideUtils.loadNormalImg(context, data.getPic(), holder.binding.ivBanner, R.drawable.pic);
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ItemBannerBinding binding;

        BannerHolder(@NonNull ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
