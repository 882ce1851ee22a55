/*
 * Renders MaterialBean rows with the name, unit price per unit, quantity, an amount and a picture
 * loaded through GlideUtils.
 */
package com.app.fsy.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fsy.R;
import com.app.fsy.bean.MaterialBean;
import com.app.fsy.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {
    public MaterialAdapter(int layoutResId, @Nullable List<MaterialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialBean item) {
        // The amount shows the total when it is non-zero. A total of 0 falls back to the unit
        // price, so price "12" with total 0 shows "12".
        helper.setText(R.id.tv_material_name, item.getName())
                .setText(R.id.tv_price_desc, "(￥" + item.getPrice() + "元/" + item.getDanwei() + ")")
                .setText(R.id.num, "" + item.getNum())
                .setText(R.id.tv_price, item.getTotal() == 0 ? item.getPrice() : item.getTotal() + "");

        GlideUtils.loadNormalImg(getContext(), item.getCailiao_pic(), helper.<ImageView>getView(R.id.iv_pic));
    }
}
