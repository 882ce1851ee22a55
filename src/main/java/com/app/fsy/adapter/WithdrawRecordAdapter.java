/*
 * Renders withdrawal records as rows with a fixed description, the amount, the date and a status
 * label chosen from the integer status.
 */
package com.app.fsy.adapter;

import androidx.annotation.Nullable;

import com.app.fsy.R;
import com.app.fsy.bean.WithdrawBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> implements LoadMoreModule {

    public WithdrawRecordAdapter(int layoutResId, @Nullable List<WithdrawBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawBean withdrawBean) {


        // Status 1 gives the failed label and -1 gives the under-review label; every other value,
        // including 0, falls through to the success label.
        baseViewHolder.setText(R.id.tv_desc, "提现到银行卡")
                .setText(R.id.tv_money, withdrawBean.getPrice()).
                setText(R.id.tv_status, withdrawBean.getStatus() == 1 ? "提现失败" : (withdrawBean.getStatus() == -1 ? "审核中" : "提现成功"))
        .setText(R.id.tv_date, withdrawBean.getAdd_date());
    }
}
