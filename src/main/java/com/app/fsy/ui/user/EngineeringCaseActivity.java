/*
 * Shows a paged list of engineering cases that can be pulled to refresh and scrolled to load more.
 * A refresh replaces the list through getRefreshCaseListSuccess. Load-more appends through
 * getMoreCaseListSuccess, which also decides whether more pages may follow. Tapping an item opens
 * its article in the in-app web view with the item's title.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.R;
import com.app.fsy.adapter.CaseAdapter;
import com.app.fsy.bean.CaseBean;
import com.app.fsy.databinding.ActivityEngineeringCaseBinding;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.presenter.CasePresenter;
import com.app.fsy.ui.view.CaseView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

/**
 * des:工法案例页
 */
public class EngineeringCaseActivity extends BaseActivity implements CaseView {
    private ActivityEngineeringCaseBinding binding;

    public static void jump2EngineeringCaseActivity(Context context) {
        Intent intent = new Intent(context, EngineeringCaseActivity.class);
        context.startActivity(intent);
    }

    @InjectPresenter
    private CasePresenter presenter;

    private CaseAdapter caseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityEngineeringCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The adapter starts with no data. The empty layout is shown while the list has no items.
        caseAdapter = new CaseAdapter(R.layout.item_recycler_case, null);
        binding.recycler.setAdapter(caseAdapter);
        caseAdapter.setEmptyView(R.layout.view_no_case);
        // The first page is loaded through the same refresh call the pull gesture uses.
        presenter.getRefreshData();
    }

    @Override
    protected void initListener() {
        binding.customTitle.setReturnListener(view -> {
            finish();
        });
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getRefreshData();
            }
        });

        // Reaching the end of the list asks the presenter for the next page; the result arrives in
        // getMoreCaseListSuccess.
        caseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.getMoreData();
            }
        });

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        caseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The article URL is built by appending the tapped item's article id to a fixed
                // address, and the item's title is passed along.
                WebViewActivity.Jump2WebViewActivity(EngineeringCaseActivity.this, "https://app.casesite.example/app/h5/article_show?id=" + caseAdapter.getData().get(position).getArticle_id(),caseAdapter.getData().get(position).getTitle());
            }
        });

    }

    @Override
    public void getRefreshCaseListSuccess(List<CaseBean> beanList) {
        // A refresh replaces the whole list, then the pull-to-refresh spinner is stopped.
        caseAdapter.setNewInstance(beanList);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreCaseListSuccess(List<CaseBean> beanList) {
        // A full page is taken as 20 items. With exactly 20, loading stays enabled, so a last page
        // of 20 leads to one more request that returns 0 items and then ends. With fewer, for
        // example 7, loadMoreEnd stops further requests.
        if (beanList.size() == 20) {
            caseAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            caseAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // New items are appended after the previous pages, not in place of them.
        caseAdapter.addData(beanList);
    }

}
