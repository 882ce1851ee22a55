/*
 * Shows a read-only view of an order's submitted offer. initData requests the order detail by id,
 * and getOrderDetailSuccess fills the header, price, area, photo grid, material list and status
 * label from that one bean. Tapping a photo opens a full-screen viewer at that page.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.fsy.R;
import com.app.fsy.adapter.ImageAdapter;
import com.app.fsy.adapter.MaterialAdapter2;
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.databinding.ActivityOfferDetailBinding;
import com.app.fsy.ui.presenter.OrderDetailPresenter;
import com.app.fsy.ui.view.OrderDetailView;
import com.app.fsy.utils.GlideUtils;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.glide.FullyGridLayoutManager;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.wanglu.photoviewerlibrary.PhotoViewer;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ConstructorOfferDetailActivity extends BaseActivity implements OrderDetailView {
    private ActivityOfferDetailBinding binding;
    @InjectPresenter
    private OrderDetailPresenter presenter;
    private String orderId;
    private ImageAdapter adapter;
    private MaterialAdapter2 materialAdapter;

    public static void jump2OfferDetailActivity(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, ConstructorOfferDetailActivity.class);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityOfferDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // binding is created before super.onCreate, so it exists when the base class runs its own
        // onCreate.
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // The whole page is built in getOrderDetailSuccess once this request answers.
        presenter.getOrderDetail(orderId);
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
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        binding.tvId.setText(bean.getOrder_no());
        binding.tvDetailAddress.setText(bean.getAddress_xiangxi());
        binding.tvContactPhone.setText(bean.getPhone());
        binding.tvUserName.setText(bean.getName());
        binding.btn2.setText("￥" + bean.getPrice());
        binding.tvArea.setText("修缮面积：" + bean.getMianji() + "平方米");

        // The photo grid is set up only once the detail arrives: three columns with 8dp gaps,
        // filled from pic_list.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerPhoto.setLayoutManager(manager);
        binding.recyclerPhoto.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 8), false));

        adapter = new ImageAdapter(R.layout.item_image, bean.getPic_list());
        binding.recyclerPhoto.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The viewer gets the same pic_list and opens at the tapped position; the cast
                // holds only when pic_list is an ArrayList at run time. Each page image is loaded
                // through GlideUtils with R.drawable.pic passed along.
                PhotoViewer.INSTANCE.setData((ArrayList<String>) bean.getPic_list())
                        .setCurrentPage(position)
                        .setImgContainer(binding.recyclerPhoto)
                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                            @Override
                            public void show(@NotNull ImageView iv, @NotNull String url) {
                                GlideUtils.loadNormalImg(getContext(), url, iv, R.drawable.pic);
                            }
                        })
                        .start(ConstructorOfferDetailActivity.this);
            }
        });
        // Material rows come straight from cailiao_list in the detail.
        materialAdapter = new MaterialAdapter2(R.layout.item_offer_material_2, bean.getCailiao_list());
        binding.recyclerMaterial.setAdapter(materialAdapter);

        // Maps status codes 1 to 7 to labels, so 6 shows 待报价; any other code leaves tvStatus as
        // the layout set it.
        switch (bean.getStatus()) {
            case 1:
                binding.tvStatus.setText("待上门");
                break;
            case 2:
                binding.tvStatus.setText("待签约");
                break;
            case 3:
                binding.tvStatus.setText("物料运输");
                break;
            case 4:
                binding.tvStatus.setText("施工中");
                break;
            case 5:
                binding.tvStatus.setText("已完成");
                break;
            case 6:
                binding.tvStatus.setText("待报价");
                break;
            case 7:
                binding.tvStatus.setText("已取消");
                break;
        }
    }

    /**
     * These callbacks are required by OrderDetailView and do nothing here.
     */
    @Override
    public void orderOfferSuccess() {

    }

    @Override
    public void orderShangmenSuccess() {

    }

    @Override
    public void orderEnsureSuccess() {

    }

    @Override
    public void orderCancelSuccess() {

    }

    @Override
    public void orderCompleteSuccess() {

    }

    @Override
    public void uploadImgSuccess(List<String> imgs) {

    }
}
