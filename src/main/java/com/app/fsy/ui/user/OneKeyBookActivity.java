/*
 * Runs a locate-then-search flow. initData starts one high-accuracy fix, and onLocationChanged
 * stores it as currentPoi and triggers an empty-keyword search. onPoiSearched rebuilds the list
 * with currentPoi placed before the results. The search button reruns the search with the typed
 * keyword, and tapping a row passes that PoiItem to the form screen. The MapView is sent each
 * lifecycle event by hand, and the location client is released in onDestroy.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.fsy.R;
import com.app.fsy.adapter.SearchResultAdapter;
import com.app.fsy.databinding.ActivityOneKeyBookBinding;
import com.base.basemvp.BaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键预约：定位当前位置，列出附近地点（第一行为当前位置），可按关键字搜索；点击地点进入预约表单。
 * 调用方在进入前已取得定位权限。
 */
public class OneKeyBookActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /** 附近地点的搜索半径，米 */
    private static final int SEARCH_RADIUS = 5000;
    /** 搜索成功的返回码 */
    private static final int SEARCH_SUCCESS = 1000;

    private ActivityOneKeyBookBinding binding;
    private SearchResultAdapter adapter;
    private AMapLocationClient locationClient;
    /** 当前位置，定位成功前为 null */
    private PoiItem currentPoi;

    public static void jump2OneKeyBookActivity(Context context) {
        Intent intent = new Intent(context, OneKeyBookActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityOneKeyBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The MapView gets the saved state here; its other lifecycle callbacks are forwarded
        // further down.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Starts empty; rows appear only after a location fix and a successful search.
        adapter = new SearchResultAdapter(R.layout.item_recycler_result, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        //单次高精度定位，带地址信息
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The client stops after one result, so currentPoi is not refreshed while the screen stays
        // open.
        option.setOnceLocation(true);
        // Listener and option are set before startLocation so that the result, with its address,
        // reaches this activity.
        locationClient.setLocationListener(this);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(OneKeyBookActivity.this);
                // Because of trim, a blank entry searches with an empty keyword.
                search(binding.keywords.getText().toString().trim());
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // Row 0 is currentPoi, so tapping it sends the located address itself.
                UserFillFormActivity.jump2FillFormActivity(OneKeyBookActivity.this, adapter.getItem(position));
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A non-zero code means the fix failed. currentPoi then stays null, and later search taps
        // only show the locating toast.
        if (location.getErrorCode() != 0) {
            ToastUtils.showShort("定位失败:" + location.getErrorInfo());
            return;
        }
        binding.tvLocation.setText(location.getAddress());
        // 当前位置只有完整地址，放在 snippet 中，列表第一行和预约表单都只显示它
        currentPoi = new PoiItem("", new LatLonPoint(location.getLatitude(), location.getLongitude()), "", location.getAddress());
        // The first search runs automatically as soon as a fix arrives.
        search("");
    }

    /**
     * 在当前位置附近按关键字搜索地点，关键字为空时列出附近全部地点
     */
    private void search(String keyword) {
        // Catches taps made before the first fix or after a failed one.
        if (currentPoi == null) {
            ToastUtils.showShort("正在定位，请稍候");
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(keyword, "");
        // Only page 1 of up to 20 results is requested, so the list never exceeds 21 rows,
        // counting currentPoi.
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The bound is a circle of SEARCH_RADIUS metres, here 5 km, around the located point.
        poiSearch.setBound(new PoiSearch.SearchBound(currentPoi.getLatLonPoint(), SEARCH_RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // On failure the previous list stays as it was.
        if (rCode != SEARCH_SUCCESS) {
            ToastUtils.showShort("搜索失败");
            return;
        }
        List<PoiItem> list = new ArrayList<>();
        // currentPoi is row 0 even when nothing is found, so the located address can still be
        // chosen.
        list.add(currentPoi);
        list.addAll(result.getPois());
        adapter.setList(list);
        // When this toast shows, the list holds only the current-location row.
        if (result.getPois().isEmpty()) {
            ToastUtils.showShort("附近没有找到相关地点");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView learns of pause, resume, save and destroy only through these forwarded
        // calls.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView write its own state into the bundle it later reads in onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initData.
        locationClient.onDestroy();
        binding.mapView.onDestroy();
    }
}
