/*
 * Binds each MsgBean to a message row with title, description and date text. Implementing
 * LoadMoreModule lets the BaseQuickAdapter library attach its load-more support, so further pages
 * can be appended to the same list.
 */
package com.app.fsy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fsy.R;
import com.app.fsy.bean.MsgBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> implements LoadMoreModule {

    public MsgAdapter(int layoutResId, @Nullable List<MsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MsgBean item) {
        helper.setText(R.id.tv_msg_title, item.getTitle())
                .setText(R.id.tv_msg_content, item.getDesc())
                .setText(R.id.tv_time, item.getAdd_date());
    }
}
