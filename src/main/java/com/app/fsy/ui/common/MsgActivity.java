/*
 * Shows a paged list of notices with pull-to-refresh and load-more. initData attaches the adapter
 * with an empty-state view and requests the first page. A swipe asks the presenter for a fresh
 * first page, and reaching the end asks for the next one. Tapping a notice opens its detail page
 * in WebViewActivity, addressed by the notice id.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.R;
import com.app.fsy.adapter.MsgAdapter;
import com.app.fsy.bean.MsgBean;
import com.app.fsy.databinding.ActivityMsgBinding;
import com.app.fsy.ui.presenter.MsgPresenter;
import com.app.fsy.ui.view.MsgView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

public class MsgActivity extends BaseActivity implements MsgView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private ActivityMsgBinding binding;

    private MsgAdapter msgAdapter;

    @InjectPresenter
    private MsgPresenter msgPresenter;

    public static void jump2MsgActivity(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        msgAdapter = new MsgAdapter(R.layout.item_recycler_msg, null);
        binding.recycler.setAdapter(msgAdapter);
        // Shown whenever the adapter holds no items, for example when the first page comes back
        // empty.
        msgAdapter.setEmptyView(R.layout.view_no_msg);
        msgPresenter.getRefreshData();
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Relies on msgAdapter having been created in initData before this listener setup runs.
        msgAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        msgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The detail address is built by appending the tapped item's notice_id. The second
                // argument is the page title.
                WebViewActivity.Jump2WebViewActivity(getContext(), "https://service.example/app/h5/notice_show?id="
                        + msgAdapter.getData().get(position).getNotice_id(), "消息详情");
            }
        });
    }

    @Override
    public void getRefreshDataSuccess(List<MsgBean> msgBeans) {
        // A refresh replaces every item and stops the swipe spinner.
        msgAdapter.setNewInstance(msgBeans);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreDataSuccess(List<MsgBean> msgBeans) {
        // A batch of exactly 20 counts as a full page, so load-more stays open for another
        // request. A shorter batch, for example 13, marks the end and stops further loads.
        if (msgBeans.size() == 20) {
            msgAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            msgAdapter.getLoadMoreModule().loadMoreEnd();
        }
        msgAdapter.addData(msgBeans);
    }

    @Override
    public void onRefresh() {
        msgPresenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        msgPresenter.getMoreData();
    }
}
