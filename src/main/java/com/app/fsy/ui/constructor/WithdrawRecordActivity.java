/*
 * Lists the user's withdrawal records, with pull-to-refresh and paged loading. The activity is the
 * view for WithdrawRecordPresenter. initData asks it for the first page, a swipe asks again, and
 * reaching the end of the list asks for the next page. The presenter answers through
 * getRefreshDataSuccess and getMoreDataSuccess. initData must run before initListener, because the
 * load-more listener is attached to the adapter that initData creates.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.R;
import com.app.fsy.adapter.WithdrawRecordAdapter;
import com.app.fsy.bean.WithdrawBean;
import com.app.fsy.databinding.ActivityWithdrawRecordBinding;
import com.app.fsy.ui.presenter.WithdrawRecordPresenter;
import com.app.fsy.ui.view.WithdrawRecordView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

public class WithdrawRecordActivity extends BaseActivity implements WithdrawRecordView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private ActivityWithdrawRecordBinding binding;
    @InjectPresenter
    private WithdrawRecordPresenter withdrawRecordPresenter;
    private WithdrawRecordAdapter recordAdapter;

    public static void jump2WithdrawRecordActivity(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityWithdrawRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Starts with no data. The empty view set below shows until a page arrives.
        recordAdapter = new WithdrawRecordAdapter(R.layout.item_recycler_withdraw_record, null);
        binding.recycler.setAdapter(recordAdapter);
        recordAdapter.setEmptyView(R.layout.view_no_record);

        withdrawRecordPresenter.getRefreshData();
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        withdrawRecordPresenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        withdrawRecordPresenter.getMoreData();
    }
    @Override
    public void getRefreshDataSuccess(List<WithdrawBean> withdrawBeans) {
        // A refresh replaces the whole list rather than appending to it, then stops the swipe
        // spinner.
        recordAdapter.setNewInstance(withdrawBeans);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreDataSuccess(List<WithdrawBean> withdrawBeans) {
        // A batch of exactly 20 counts as a full page and leaves load-more open. A shorter batch,
        // e.g. 7, marks the end, so no further page is requested.
        if (withdrawBeans.size() == 20) {
            recordAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
        recordAdapter.addData(withdrawBeans);
    }
}
