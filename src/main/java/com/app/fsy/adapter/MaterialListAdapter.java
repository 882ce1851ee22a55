/*
 * Shows each MaterialBean as its name wrapped in 【】 brackets beside its picture. GlideUtils loads
 * the picture into the iv_material view, and unlike CaseAdapter no extra drawable resource is
 * passed.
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

public class MaterialListAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    public MaterialListAdapter(int layoutResId, @Nullable List<MaterialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialBean item) {
        helper.setText(R.id.tv_material_name, "【" + item.getName() + "】");

        GlideUtils.loadNormalImg(getContext(), item.getCailiao_pic(), helper.<ImageView>getView(R.id.iv_material));
    }
}
