/*
 * Binds each CaseBean in a list that supports load-more paging to a row. The row shows the title,
 * a publish-date line and a thumbnail loaded through GlideUtils with R.drawable.pic passed along
 * as the resource argument.
 */
package com.app.fsy.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fsy.R;
import com.app.fsy.bean.CaseBean;
import com.app.fsy.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CaseAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> implements LoadMoreModule {

    public CaseAdapter(int layoutResId, @Nullable List<CaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CaseBean item) {
        // The add_date value is shown after the fixed label "发布日期：".
        helper.setText(R.id.tv_case_title, item.getTitle()).setText(R.id.tv_case_date, "发布日期：" + item.getAdd_date());

        GlideUtils.loadNormalImg(getContext(), item.getArticle_thumb(), helper.<ImageView>getView(R.id.iv_case), R.drawable.pic);
    }
}
