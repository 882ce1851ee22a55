/*
 * Binds OrderBean items into service list rows with load-more paging. Each row shows the order
 * number, detailed address, contact name and phone, and the status code is mapped to a badge label
 * and color. The codes and colors match the order list, but code 2 has its own label and no
 * description line is set.
 */
package com.app.fsy.adapter;

import androidx.annotation.Nullable;

import com.app.fsy.R;
import com.app.fsy.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * The layout must provide tv_id, tv_address, tv_name, tv_phone and a RoundTextView with id
     * tv_status.
     */
    public ServiceAdapter(int layoutResId, @Nullable List<OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean orderBean) {
        baseViewHolder.setText(R.id.tv_id, orderBean.getOrder_no()).setText(R.id.tv_address, orderBean.getAddress_xiangxi())
                .setText(R.id.tv_name, orderBean.getName()).setText(R.id.tv_phone, orderBean.getPhone());
        RoundTextView tvStatus = baseViewHolder.getView(R.id.tv_status);
        // Each listed branch writes the label and the badge color together, so a row always shows
        // the text and color of a single code.
        switch (orderBean.getStatus())
        {
            case 1:
                baseViewHolder.setText(R.id.tv_status, "待上门");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_status, "待签约");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_status, "物料运输");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_status, "施工中");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_status, "已完成");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_status, "待报价");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                break;

            // This is the only branch that switches the badge to light gray.
            case 7:
                baseViewHolder.setText(R.id.tv_status, "已取消");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
                break;
            // Unlisted codes only set the theme badge color and do not write the status text.
            default:
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                break;
        }
    }
}
