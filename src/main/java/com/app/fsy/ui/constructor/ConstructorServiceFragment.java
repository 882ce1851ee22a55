/*
 * Shows the service orders of one status as one page of the tabbed screen, with pull-to-refresh
 * and paged loading. The status arrives through newInstance's arguments and is read in onCreate.
 * initViews builds the adapter, then initData requests the first page from the injected
 * OrderPresenter. getRefreshDataSuccess replaces the rows and getMoreDataSuccess appends them,
 * both keyed by that status string. Tapping a row opens ConstructorOrderDetailActivity with that
 * row's order id.
 */
package com.app.fsy.ui.constructor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.R;
import com.app.fsy.adapter.ServiceAdapter;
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

public class ConstructorServiceFragment extends BaseFragment implements OrderView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private static final String ARG_STATUS = "param1";
    /**
     * Status this page lists; stays 0 when no arguments were set.
     */
    private int mStatus;
    private int position;
    private FragmentListBinding binding;
    private ServiceAdapter serviceAdapter;
    @InjectPresenter
    private OrderPresenter orderPresenter;


    public ConstructorServiceFragment() {
        // Required empty public constructor
    }


    public static ConstructorServiceFragment newInstance(int status) {
        ConstructorServiceFragment fragment = new ConstructorServiceFragment();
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
        // Starts with null data, so the empty view shows until the first page arrives.
        serviceAdapter = new ServiceAdapter(R.layout.item_recycler_service, null);
        binding.recycler.setAdapter(serviceAdapter);
        serviceAdapter.setEmptyView(R.layout.view_no_order);

    }

    @Override
    protected void initData() {
        // The first request is made here instead of in initViews, after the adapter that receives
        // the result has been created.
        orderPresenter.getRefreshData(mStatus + "");

    }

    @Override
    protected void initListener() {
        binding.swipeRefresh.setOnRefreshListener(this);
        serviceAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current rows, including pages appended by
                // load-more.
                ConstructorOrderDetailActivity.jump2OrderDetailActivity(getActivity(), serviceAdapter.getData().get(position).getOrder_id());
            }
        });
    }

    @Override
    public void getRefreshDataSuccess(List<OrderBean> dataList) {
        // Swaps in the fresh first page and stops the refresh spinner.
        serviceAdapter.setNewInstance(dataList);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreDataSuccess(List<OrderBean> moreData) {
        // Exactly 20 rows counts as a full page and keeps load-more on; fewer, e.g. 12 or 0, marks
        // the end so no further requests are made.
        if (moreData.size() == 20) {
            serviceAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            serviceAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // Added after the load-more state is set, keeping existing rows.
        serviceAdapter.addData(moreData);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks again for the first page of the same status, e.g. status 6 is sent
        // as "6".
        orderPresenter.getRefreshData(mStatus + "");

    }

    @Override
    public void onLoadMore() {
        orderPresenter.getMoreData(mStatus + "");
    }

}
