/*
 * Declares a load-more adapter for VoucherBean rows whose convert writes to no views, so each row
 * shows its inflated layout unchanged, whatever the bean holds.
 */
package com.app.fsy.adapter;

import androidx.annotation.Nullable;

import com.app.fsy.bean.VoucherBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter<VoucherBean, BaseViewHolder> implements LoadMoreModule {

    public VoucherAdapter(int layoutResId, @Nullable List<VoucherBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VoucherBean voucherBean) {
    }
}
