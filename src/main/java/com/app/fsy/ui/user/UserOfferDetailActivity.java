/*
 * Shows one order's detail for the user and lets them sign or cancel while the order is in the
 * quote stage. The order id comes from the launch intent in initData, onResume asks the presenter
 * for the detail each time the screen resumes, and the presenter's getOrderDetailSuccess callback
 * fills the text fields, photo grid, material list, status label and the two action buttons.
 * Cancelling goes through presenter.orderCancel, and orderCancelSuccess then closes the screen.
 * The other OrderDetailView callbacks are empty here because this screen only fetches and cancels.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.fsy.R;
import com.app.fsy.adapter.ImageAdapter;
import com.app.fsy.adapter.MaterialAdapter2;
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.databinding.ActivityUserOfferDetailBinding;
import com.app.fsy.ui.presenter.OrderDetailPresenter;
import com.app.fsy.ui.view.OrderDetailView;
import com.app.fsy.utils.GlideUtils;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.glide.FullyGridLayoutManager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.wanglu.photoviewerlibrary.PhotoViewer;

import java.util.ArrayList;
import java.util.List;

public class UserOfferDetailActivity extends BaseActivity implements OrderDetailView {
    private ActivityUserOfferDetailBinding binding;
    @InjectPresenter
    private OrderDetailPresenter presenter;
    private ImageAdapter adapter;
    private MaterialAdapter2 materialAdapter;
    /**
     * Read once in initData and reused for fetching the detail, signing and cancelling.
     */
    private String orderId;

    /**
     * The "orderId" extra key must match the one initData reads.
     */
    public static void jump2OfferDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, UserOfferDetailActivity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and content view are set before super.onCreate, so the binding already
        // exists if the base class runs setup that touches it, such as initListener.
        binding = ActivityUserOfferDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means returning from SignActivity shows the order's new status
        // without any manual refresh.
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
        // The price gets a yen prefix, and the area is wrapped in a label with a square-metre
        // unit.
        binding.tvPrice.setText("￥" + bean.getPrice());
        binding.tvArea.setText("修缮面积：" + bean.getMianji() + "平方米");
        // A fresh three-column layout manager replaces the old one on every reload.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerPhoto.setLayoutManager(manager);
        // the detail is reloaded on every resume; add the spacing only once
        if (binding.recyclerPhoto.getItemDecorationCount() == 0) {
            binding.recyclerPhoto.addItemDecoration(new GridSpacingItemDecoration(3,
                    ScreenUtils.dip2px(this, 8), false));
        }
        // A new adapter is built from the latest picture list each time, replacing the previous
        // one.
        adapter = new ImageAdapter(R.layout.item_image, bean.getPic_list());
        binding.recyclerPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The viewer opens on the tapped picture, uses the photo grid as its container,
                // and loads each image through Glide with R.drawable.pic as the placeholder.
                PhotoViewer.INSTANCE.setData((ArrayList<String>) bean.getPic_list())
                        .setCurrentPage(position)
                        .setImgContainer(binding.recyclerPhoto)
                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                            @Override
                            public void show(ImageView imageView, String url) {
                                GlideUtils.loadNormalImg(getContext(), url, imageView, R.drawable.pic);
                            }
                        })
                        .start(UserOfferDetailActivity.this);

            }
        });

        // The material list is rebuilt from the latest detail on each load, like the photo grid.
        materialAdapter = new MaterialAdapter2(R.layout.item_offer_material_2, bean.getCailiao_list());
        binding.recyclerMaterial.setAdapter(materialAdapter);

        // Status codes map to labels. Status 2 is the only one that gives the buttons actions.
        // Every other status hides both buttons.
        switch (bean.getStatus()) {
            case 1:
                //待上门
                binding.tvStatus.setText("待上门");
                // INVISIBLE rather than GONE keeps the buttons' space in the layout, so the rest
                // of the screen does not shift between statuses.
                binding.btn1.setVisibility(View.INVISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                break;
            case 2:
                //报价核算
                binding.tvStatus.setText("报价核算");
                binding.btn1.setText("立即签约");
                binding.btn2.setText("取消服务");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.VISIBLE);
                // Signing passes the same orderId on; the detail refetch in onResume picks up any
                // change made there.
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //立即签约
                        SignActivity.jump2SignActivity(UserOfferDetailActivity.this, orderId);
                    }
                });
                // Cancelling needs confirmation; only the confirm action calls the presenter, and
                // its success arrives in orderCancelSuccess.
                binding.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //确认取消
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("确定取消服务吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        presenter.orderCancel(orderId);
                                    }
                                })
                                .create(R.style.DialogTheme2).show();

                    }
                });
                break;
            case 3:
                binding.tvStatus.setText("物料运输");
                binding.btn1.setVisibility(View.INVISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                break;
            case 4:
                binding.tvStatus.setText("施工中");
                binding.btn1.setVisibility(View.INVISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                break;
            case 5:
                binding.tvStatus.setText("已完成");
                binding.btn1.setVisibility(View.INVISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                break;
            case 6:
                binding.tvStatus.setText("待报价");
                binding.btn1.setVisibility(View.INVISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                break;
            case 7:
                binding.tvStatus.setText("已取消");
                binding.btn1.setVisibility(View.INVISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void orderCancelSuccess() {
        // After a successful cancel the screen closes rather than refetching, returning the user
        // to the previous screen.
        ToastUtils.showShort("取消成功");
        finish();
    }

    /**
     * These callbacks are required by OrderDetailView but none of them are triggered by anything
     * this screen asks the presenter to do.
     */
    @Override
    public void orderEnsureSuccess() {

    }

    @Override
    public void orderShangmenSuccess() {

    }

    @Override
    public void orderOfferSuccess() {

    }

    @Override
    public void orderCompleteSuccess() {

    }

    @Override
    public void uploadImgSuccess(List<String> imgUrls) {

    }
}
