/*
 * Shows the orders of one status in a pull-to-refresh list with paged loading. newInstance stores
 * the status in the arguments and onCreate reads it back. initViews then builds the adapter and
 * requests the first page. Refresh and load-more both go through the injected OrderPresenter with
 * the status as a string, and the results come back through getRefreshDataSuccess, which replaces
 * the rows, and getMoreDataSuccess, which appends them. Tapping a row opens
 * UserOrderDetailActivity for that order.
 */
package com.app.fsy.ui.constructor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.R;
import com.app.fsy.adapter.OrderAdapter;
import com.app.fsy.bean.OrderBean;
import com.app.fsy.databinding.FragmentListBinding;
import com.app.fsy.ui.presenter.OrderPresenter;
import com.app.fsy.ui.user.UserOrderDetailActivity;
import com.app.fsy.ui.view.OrderView;
import com.base.basemvp.BaseFragment;
import com.base.basemvp.inject.InjectPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

public class ConstructorOrderFragment extends BaseFragment implements OrderView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private static final String ARG_STATUS = "param1";
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int mStatus;
    private FragmentListBinding binding;
    private OrderAdapter orderAdapter;

    @InjectPresenter
    private OrderPresenter orderPresenter;
    public ConstructorOrderFragment() {
        // Required empty public constructor
    }


    public static ConstructorOrderFragment newInstance(int status) {
        ConstructorOrderFragment fragment = new ConstructorOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getInt(ARG_STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Starts with null data, so the empty view below shows until the first page arrives.
        orderAdapter = new OrderAdapter(R.layout.item_recycler_order, null);
        binding.recycler.setAdapter(orderAdapter);
        orderAdapter.setEmptyView(R.layout.view_no_order);
        // Requested only after the adapter exists, because the result callbacks write into it.
        orderPresenter.getRefreshData(mStatus+"");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.swipeRefresh.setOnRefreshListener(this);
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which holds the refreshed page plus
                // any pages appended since.
                UserOrderDetailActivity.jump2OrderDetailActivity(getActivity(), orderAdapter.getData().get(position).getOrder_id());
            }
        });
    }

    @Override
    public void getRefreshDataSuccess(List<OrderBean> dataList) {
        // Replaces every row with the new first page and stops the refresh spinner.
        orderAdapter.setNewInstance(dataList);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreDataSuccess(List<OrderBean> moreData) {
        // A full page of 20 means more rows may follow, so load-more stays enabled; a shorter
        // page, e.g. 7 or 0 rows, ends paging for this list.
        if (moreData.size() == 20) {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            orderAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // Appended after the load-more state is set; existing rows are kept.
        orderAdapter.addData(moreData);
    }

    @Override
    public void onRefresh() {
        // mStatus + "" turns the int into the string the presenter takes, e.g. 6 becomes "6".
        orderPresenter.getRefreshData(mStatus+"");

    }

    @Override
    public void onLoadMore() {
        orderPresenter.getMoreData(mStatus+"");
    }
}
