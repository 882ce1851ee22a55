/*
 * Shows the user's home tab: one RecyclerView lists orders under a header that holds a banner, a
 * scrolling notice and an icon grid. initViews builds the header and the adapters. initData asks
 * the presenter for the notice, the banner and the first order page, then starts a location fix
 * once location permission is held. initListener wires refresh, paging, icon, order and service
 * clicks. Results come back through the HomeView callbacks, which fill the views; a located city
 * is shown and also sent back through the presenter. Every order request passes "0" and the stored
 * "type" preference, which defaults to "1".
 */
package com.app.fsy.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.app.fsy.R;
import com.app.fsy.adapter.CustomBulletinAdapter;
import com.app.fsy.adapter.IBannerAdapter;
import com.app.fsy.adapter.IconAdapter;
import com.app.fsy.adapter.OrderAdapter;
import com.app.fsy.bean.BannerBean;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.bean.OrderBannerBean;
import com.app.fsy.bean.OrderBean;
import com.app.fsy.cons.Cons;
import com.app.fsy.databinding.FragmentHomeBinding;
import com.app.fsy.ui.common.IconManager;
import com.app.fsy.ui.common.MaterialActivity;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.presenter.HomePresenter;
import com.app.fsy.ui.view.HomeView;
import com.base.basemvp.BaseFragment;
import com.base.basemvp.inject.InjectPresenter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import me.bakumon.library.view.BulletinView;

/**
 * @Description 首页
 */

public class UserHomeFragment extends BaseFragment implements HomeView, AMapLocationListener {

    @InjectPresenter
    private HomePresenter presenter;
    /**
     * Set in onCreateView and set back to null in onDestroy; every callback below reaches the
     * views through it.
     */
    private FragmentHomeBinding binding;
    /**
     * Order list adapter; it also carries the header and the empty view, and its load-more module
     * drives paging.
     */
    private OrderAdapter homeAdapter;
    /**
     * These views live in the header inflated in initViews, not in the fragment layout, so they
     * are found on that header instead of through binding.
     */
    private Banner banner;
    private FrameLayout flNotice;
    private BulletinView bulletinView;
    private RecyclerView recyclerHead;
    private IconAdapter iconAdapter;

    public static UserHomeFragment newInstance() {
        return new UserHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is stopped before the binding is dropped, so no location callback
        // arrives after it.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        binding = null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Starts with no data; getRefreshOrderListSuccess supplies the first page.
        homeAdapter = new OrderAdapter(R.layout.item_recycler_order, null);
        // Inflating against recyclerHome gives the header the list's layout params without
        // attaching it; the adapter adds it below.
        View head = getActivity().getLayoutInflater().inflate(R.layout.recycler_home_head, binding.recyclerHome, false);
        banner = head.findViewById(R.id.banner);
        flNotice = head.findViewById(R.id.fl_notice);
        bulletinView = head.findViewById(R.id.bulletin_view);
        recyclerHead = head.findViewById(R.id.recycler_head);
        // The click switch in initListener maps grid positions 0 to 3 to screens, so the order of
        // these icons decides what each one opens.
        iconAdapter = new IconAdapter(R.layout.item_recycler_icon, IconManager.getHomeIcon());
        recyclerHead.setAdapter(iconAdapter);
        homeAdapter.addHeaderView(head);
        binding.recyclerHome.setAdapter(homeAdapter);
        homeAdapter.setEmptyView(R.layout.view_no_order_1);
        // Without this the empty view would replace the header, hiding the banner and icons
        // whenever there are no orders.
        homeAdapter.setHeaderWithEmptyEnable(true);
    }

    @Override
    protected void initData() {
        //广告数据
        presenter.getOrderBanner();
        // banner数据
        presenter.getBanner();
        //订单列表
        presenter.getRefreshData("0", SPUtils.getInstance().getString("type", "1"));
        // With permission already granted the fix starts at once; otherwise it starts only from
        // onGranted or, after the settings screen, from onActivityResult.
        if (XXPermissions.isGranted(getActivity(), Cons.LOCATION)) {
            location();
        } else {
            XXPermissions.with(getActivity()).permission(Cons.LOCATION).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    location();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // When the denial is permanent, the settings screen is opened; coming back
                    // lands in onActivityResult, which rechecks the permission under request code
                    // XXPermissions.REQUEST_CODE.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予");
                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                    } else {
                        ToastUtils.showShort("获取定位权限失败");
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the first page; getRefreshOrderListSuccess replaces the list and stops
                // the spinner.
                presenter.getRefreshData("0", SPUtils.getInstance().getString("type", "1"));
            }
        });
        homeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page; getMoreOrderListSuccess decides whether loading can
                // continue.
                presenter.getMoreData("0", SPUtils.getInstance().getString("type", "1"));
            }
        });
        binding.ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config is fetched on each tap, and the service sheet is built from it in
                // getConfigSuccess.
                presenter.getConfig();
            }
        });
        iconAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position 0 needs location permission before booking opens, by the same grant,
                // deny and settings flow as initData.
                switch (position) {
                    case 0://一键预定
                        if (XXPermissions.isGranted(getActivity(), Cons.LOCATION)) {
                            OneKeyBookActivity.jump2OneKeyBookActivity(getActivity());
                        } else {
                            XXPermissions.with(getActivity()).permission(Cons.LOCATION).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    OneKeyBookActivity.jump2OneKeyBookActivity(getActivity());
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showShort("被永久拒绝授权，请手动授予");
                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                    } else {
                                        ToastUtils.showShort("获取定位权限失败");
                                    }
                                }
                            });
                        }
                        break;
                    case 1://工程案例
                        EngineeringCaseActivity.jump2EngineeringCaseActivity(getActivity());
                        break;
                    case 2://材料
                        MaterialActivity.jump2MaterialActivity(getActivity(), false);
                        break;
                    case 3://关于售后
                        WebViewActivity.Jump2WebViewActivity(getActivity(), "https://app.vendor.example/app/h5/article_show?id=3", "关于售后");
                        break;
                }
            }
        });
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen with the id of the order at the clicked position.
                UserOrderDetailActivity.jump2OrderDetailActivity(getActivity(), homeAdapter.getData().get(position).getOrder_id());
            }
        });

    }

    @Override
    public void getBannerSuccess(List<BannerBean> beanList) {
        // The lifecycle observer ties the banner to the activity's lifecycle; a new adapter is set
        // on each successful load.
        banner.setAdapter(new IBannerAdapter(getActivity(), beanList)).addBannerLifecycleObserver(getActivity()).setIndicator(new CircleIndicator(getContext()));
    }

    @Override
    public void getOrderBannerSuccess(List<OrderBannerBean> beanList) {
        bulletinView.setAdapter(new CustomBulletinAdapter(getActivity(), beanList));
    }

    @Override
    public void getRefreshOrderListSuccess(List<OrderBean> beanList) {
        // setNewInstance replaces the whole list, so a refresh drops any pages loaded earlier.
        homeAdapter.setNewInstance(beanList);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreOrderListSuccess(List<OrderBean> beanList) {
        // A full batch of 20 leaves loading open for another page; anything shorter marks the end.
        // For example 20 items calls loadMoreComplete, 7 items calls loadMoreEnd.
        if (beanList.size() == 20) {
            homeAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            homeAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // The new orders are appended after the load state is set.
        homeAdapter.addData(beanList);
    }

    @Override
    public void getConfigSuccess(ConfigBean bean) {
        // A centered, draggable list sheet with a cancel button and no check marks; its items are
        // added below before it is shown.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity()).setGravityCenter(true).setTitle("选择客服").setAddCancelBtn(true).setAllowDrag(true).setNeedRightMark(false);
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                // The tag is the item text, so the branch is chosen by the prefix each entry got
                // when it was added.
                if (tag.contains("QQ客服")) {
                    if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                        // The prefix is stripped to leave the number, which is passed to the chat
                        // app through its URI scheme.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + tag.replace("QQ客服：", "") + "&version=1")));
                    } else {
                        ToastUtils.showShort("本机未安装QQ应用");
                    }
                } else {
                    // Any other entry is a phone entry: for example "电话客服：12345" is stripped to
                    // "12345" and dialed.
                    PhoneUtils.dial(tag.replace("电话客服：", ""));
                }
            }
        });
        // Each comma-separated value of a non-empty field becomes one entry.
        if (!bean.getKefu().isEmpty()) {
            String[] qqNumbers = bean.getKefu().split(",");
            for (int i = 0; i < qqNumbers.length; i++) {
                builder.addItem("QQ客服：" + qqNumbers[i]);
            }
        }
        if (!bean.getKefu_phone().isEmpty()) {
            // For example "12345,67890" adds two phone entries; they follow all the chat entries
            // in the sheet.
            String[] phoneNumbers = bean.getKefu_phone().split(",");
            for (int i = 0; i < phoneNumbers.length; i++) {
                builder.addItem("电话客服：" + phoneNumbers[i]);
            }
        }
        builder.build().show();
    }

    /**
     * Replaced with a fresh option object on every call to location().
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Destroyed in onDestroy and before each new fix in location().
     */
    private AMapLocationClient mlocationClient;

    /**
     * Every call stops the previous client and creates a new one for a one-shot, high-accuracy fix
     * with address data; this fragment receives the result.
     */
    private void location() {
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        //初始化定位
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 is success; any other code shows the library's error text.
            if (amapLocation.getErrorCode() == 0) {
                //定位结果类型
                int locationType = amapLocation.getLocationType();
                //获取纬度
                double latitude = amapLocation.getLatitude();
                //获取经度
                double longitude = amapLocation.getLongitude();
                //省
                String province = amapLocation.getProvince();
                //市
                String city = amapLocation.getCity();
                // Only the city is shown in the title bar, while the full address goes to the
                // presenter.
                binding.tvAddress.setText(city);
                //上传经纬度
                presenter.updateLocation(amapLocation.getProvince(), amapLocation.getCity(), amapLocation.getDistrict(), amapLocation.getAddress(), longitude + "", latitude + "");
            } else {
                ToastUtils.showShort("定位失败:" + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // XXPermissions.REQUEST_CODE is handled as the return from the permission settings page
        // opened in onDenied; location starts only if the permission is now granted.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(getActivity(), Cons.LOCATION)) {
                location();
            } else {
                ToastUtils.showShort("获取定位权限失败");
            }
        }
    }
}
