/*
 * Lists orders for the status code given to newInstance, with pull-to-refresh and paged loading.
 * initViews sends the first refresh request. The presenter returns pages through
 * getRefreshDataSuccess, which replaces the list, and getMoreDataSuccess, which appends to it.
 * Tapping a row opens UserOrderDetailActivity for that order.
 */
package com.app.fsy.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.R;
import com.app.fsy.adapter.OrderAdapter;
import com.app.fsy.bean.OrderBean;
import com.app.fsy.databinding.FragmentListBinding;
import com.app.fsy.ui.presenter.OrderPresenter;
import com.app.fsy.ui.view.OrderView;
import com.base.basemvp.BaseFragment;
import com.base.basemvp.inject.InjectPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

/**
 * One page of orders filtered by the status code in mStatus. It supports pull-to-refresh and paged
 * load-more.
 */
public class UserOrderFragment extends BaseFragment implements OrderView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * newInstance stores the status under this key and onCreate reads it back.
     */
    private static final String ARG_STATUS = "param1";

    private int mStatus;

    private OrderAdapter orderAdapter;

    @InjectPresenter
    private OrderPresenter orderPresenter;

    public UserOrderFragment() {
    }

    /**
     * Passes the status through the arguments Bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static UserOrderFragment newInstance(int status) {
        UserOrderFragment fragment = new UserOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mStatus stays 0, and that value is sent as the filter.
        if (getArguments() != null) {
            mStatus = getArguments().getInt(ARG_STATUS);
        }
    }

    private FragmentListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter starts with no data, and the empty layout shows whenever the list is empty.
        orderAdapter = new OrderAdapter(R.layout.item_recycler_order, null);
        binding.recycler.setAdapter(orderAdapter);
        orderAdapter.setEmptyView(R.layout.view_no_order);
        // The status is sent as text, so 3 becomes "3".
        orderPresenter.getRefreshData("" + mStatus);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.swipeRefresh.setOnRefreshListener(this);
        // Uses orderAdapter, so initViews must create it before this runs.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Looks the order up by the clicked position in the adapter's current data.
                UserOrderDetailActivity.jump2OrderDetailActivity(getActivity(), orderAdapter.getData().get(position).getOrder_id());
            }
        });
    }

    @Override
    public void getRefreshDataSuccess(List<OrderBean> orderBeans) {
        orderAdapter.setNewInstance(orderBeans);
        // Stops the pull-to-refresh spinner once the new list is in place.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreDataSuccess(List<OrderBean> orderBeans) {
        // A page of exactly 20 means more may follow, and any shorter page ends loading. For
        // example, 20 rows keep load-more active and 13 rows end it. If the total is a multiple of
        // 20, the end comes only with a later page that returns fewer rows.
        if (orderBeans.size() == 20) {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            orderAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // The rows are appended after the load-more state is set, so the footer matches this page.
        orderAdapter.addData(orderBeans);
    }

    @Override
    public void onRefresh() {
        // A pull refresh sends the same status filter as the first load.
        orderPresenter.getRefreshData("" + mStatus);
    }

    @Override
    public void onLoadMore() {
        orderPresenter.getMoreData("" + mStatus);
    }
}
