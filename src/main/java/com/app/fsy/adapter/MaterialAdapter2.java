/*
 * Renders the materials listed in an order detail, showing the name, the unit price with its
 * quantity, a line total and a picture loaded through GlideUtils.
 */
package com.app.fsy.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fsy.R;
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.utils.GlideUtils;
import com.base.util.MyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MaterialAdapter2 extends BaseQuickAdapter<OrderDetailBean.CailiaoListDTO, BaseViewHolder> {
    public MaterialAdapter2(int layoutResId, @Nullable List<OrderDetailBean.CailiaoListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailBean.CailiaoListDTO item) {
        // number and price are strings parsed with Double.parseDouble, so each must hold valid
        // numeric text. The line total after ￥ is their product from MyUtils.mul, for example
        // number "2" and price "3.5" give 2 × 3.5 = 7.
        helper.setText(R.id.tv_material_name, item.getName())
                .setText(R.id.tv_price_desc, "(￥" + item.getPrice() + "元    x"+item.getNumber()+")")
                .setText(R.id.tv_price,"￥"+ MyUtils.mul(Double.parseDouble(item.getNumber()),Double.parseDouble(item.getPrice())));

        GlideUtils.loadNormalImg(getContext(), item.getCailiao_pic(), helper.<ImageView>getView(R.id.iv_pic));
    }
}
