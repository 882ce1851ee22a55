/*
 * Binds OrderBean items into list rows, and the LoadMoreModule mixin lets the library add paging.
 * For each row, convert writes the order number and detailed address. It then maps the integer
 * status code to three things: a fixed status label, a background color on the rounded status
 * badge, and a description line. Codes 1 to 7 each have their own branch, and code 7 alone uses
 * the light gray badge.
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

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The layout must contain tv_id, tv_address, tv_desc and a RoundTextView with id tv_status,
     * because convert looks these views up by id.
     */
    public OrderAdapter(int layoutResId, @Nullable List<OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean orderBean) {
        baseViewHolder.setText(R.id.tv_id, orderBean.getOrder_no()).setText(R.id.tv_address, orderBean.getAddress_xiangxi());
        // The badge color is set through the RoundTextView delegate, which draws the view's
        // rounded background.
        RoundTextView tvStatus = baseViewHolder.getView(R.id.tv_status);
        switch (orderBean.getStatus())
        {
            case 1:
                baseViewHolder.setText(R.id.tv_status, "待上门");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                // Codes 1, 6 and 7 share this description text, and codes 2 to 5 share the other
                // one.
                baseViewHolder.setText(R.id.tv_desc, "免费上门勘测");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_status, "报价核算");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                baseViewHolder.setText(R.id.tv_desc, "查看详情报价");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_status, "物料运输");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                baseViewHolder.setText(R.id.tv_desc, "查看详情报价");
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_status, "施工中");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                baseViewHolder.setText(R.id.tv_desc, "查看详情报价");
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_status, "已完成");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                baseViewHolder.setText(R.id.tv_desc, "查看详情报价");
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_status, "待报价");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                baseViewHolder.setText(R.id.tv_desc, "免费上门勘测");
                break;

            case 7:
                baseViewHolder.setText(R.id.tv_status, "已取消");
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
                baseViewHolder.setText(R.id.tv_desc, "免费上门勘测");
                break;
            // Any other code, such as 0 or 8, only sets the theme badge color; this branch writes
            // no status or description text.
            default:
                tvStatus.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.theme_color));
                break;
        }

    }
}
