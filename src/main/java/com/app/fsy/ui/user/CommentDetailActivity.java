/*
 * Shows a review already left for an order, in read-only form. initData reads the order id and
 * requests the order detail. orderDetailSuccess fills in the order summary, the review text, the
 * four star ratings and a three-column photo grid. Tapping a photo opens a full-screen viewer at
 * that photo. The upload and comment callbacks of CommentView are left empty because this page
 * sends nothing.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.fsy.R;
import com.app.fsy.adapter.ImageAdapter;
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.databinding.ActivityCommentDetailBinding;
import com.app.fsy.ui.presenter.CommentPresenter;
import com.app.fsy.ui.view.CommentView;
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

import java.util.ArrayList;
import java.util.List;

/**
 * des:评论详情页
 */
public class CommentDetailActivity extends BaseActivity implements CommentView {
    private ActivityCommentDetailBinding binding;
    @InjectPresenter
    private CommentPresenter presenter;

    private String orderId;

    private ImageAdapter adapter;

    public static void jump2CommentDetailActivity(Context context, String orderId) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate so it exists before the base class's creation
        // logic runs.
        binding = ActivityCommentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // The request is sent before the grid gets its layout manager. No adapter is attached
        // until the detail arrives, so the grid stays empty until then.
        presenter.getOrderDetail(orderId);
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerPhoto.setLayoutManager(manager);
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

    /**
     * Nothing is submitted from this page, so this callback has no work to do.
     */
    @Override
    public void commentSuccess() {

    }

    /**
     * Photos are only displayed here, never uploaded, so this stays empty.
     */
    @Override
    public void uploadImgSuccess(List<String> imageUrls) {

    }

    @Override
    public void orderDetailSuccess(OrderDetailBean bean) {
        // When the order has no review (is_pingjia is 0), the page is left unfilled and the button
        // stays in its layout state.
        if (bean.getIs_pingjia()==0){
            return;
        }
        binding.tvId.setText(bean.getOrder_no());
        binding.tvAddress.setText(bean.getAddress_xiangxi());
        binding.tvPrice.setText("￥"+bean.getPrice());
        binding.btn1.setText("查看报价");
        OrderDetailBean.PingjiaInfoDTO pingjiaInfo = bean.getPingjia_info();
        binding.tvComment.setText(pingjiaInfo.getContent());
        // Star values come as strings and are parsed, so "4.5" shows as four and a half stars. A
        // string that is not a number makes parseFloat throw.
        binding.desRatingBar.setRating(Float.parseFloat(pingjiaInfo.getXiangfu_star()));
        binding.logisticsRatingBar.setRating(Float.parseFloat(pingjiaInfo.getWuliu_star()));
        binding.serviceRatingBar.setRating(Float.parseFloat(pingjiaInfo.getFuwu_star()));
        binding.totalRatingBar.setRating(Float.parseFloat(pingjiaInfo.getAuto_star()));
        binding.btn1.setVisibility(View.VISIBLE);
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserOfferDetailActivity.jump2OfferDetailActivity(CommentDetailActivity.this,orderId);
            }
        });
        // Three columns here match the three-column layout manager set in initData.
        binding.recyclerPhoto.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        adapter = new ImageAdapter(R.layout.item_image,bean.getPingjia_info().getPic_pingjia());
        binding.recyclerPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The viewer gets the full photo list and starts at the tapped position. The grid
                // serves as its container, and each page's image is loaded through GlideUtils.
                PhotoViewer.INSTANCE.setData((ArrayList<String>) bean.getPingjia_info().getPic_pingjia())
                        .setCurrentPage(position)
                        .setImgContainer(binding.recyclerPhoto)
                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                            @Override
                            public void show(ImageView iv, String url) {
                                GlideUtils.loadNormalImg(getContext(),url,iv,R.drawable.pic);
                            }
                        })
                        .start(CommentDetailActivity.this);
            }
        });
    }


}
