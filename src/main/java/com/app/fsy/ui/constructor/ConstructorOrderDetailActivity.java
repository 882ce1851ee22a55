/*
 * Shows one order to the constructor and lets them act on it by its status. initData stores the id
 * from the launch Intent, and every onResume asks the injected presenter for the details, which
 * come back through getOrderDetailSuccess. That callback fills the text fields and photo grid,
 * then uses the numeric status to pick the label, which of the two buttons shows and what each one
 * opens. Confirming the visit calls presenter.orderShangmen, and its success callback reruns
 * onResume so the page reloads with the new status. The loaded bean is kept in a field so the
 * phone dialog can read it after the load.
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
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.databinding.ActivityConstructorOrderDetailBinding;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.presenter.OrderDetailPresenter;
import com.app.fsy.ui.user.CommentDetailActivity;
import com.app.fsy.ui.view.OrderDetailView;
import com.app.fsy.utils.GlideUtils;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.glide.FullyGridLayoutManager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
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

/**
 * 订单详情
 *
 *
 */
public class ConstructorOrderDetailActivity extends BaseActivity implements OrderDetailView, View.OnClickListener {
    /**
     * Read in initData and sent with each presenter call and each screen opened from here; null if
     * the launch Intent lacked the extra.
     */
    private String orderId;
    private ActivityConstructorOrderDetailBinding binding;
    @InjectPresenter
    private OrderDetailPresenter presenter;
    private ImageAdapter adapter;
    /**
     * Last bean delivered by getOrderDetailSuccess; null until the first load returns, replaced on
     * every reload.
     */
    private OrderDetailBean bean;

    /**
     * Puts the id under the "orderId" key that initData reads back, so the two keys must stay
     * identical or orderId ends up null.
     */
    public static void jump2OrderDetailActivity(Context context, String order_id) {
        Intent intent = new Intent(context, ConstructorOrderDetailActivity.class);
        intent.putExtra("orderId", order_id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityConstructorOrderDetailBinding.inflate(getLayoutInflater());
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
        // Requesting here instead of once at creation reloads the page each time the user comes
        // back, for example from ConstructorOfferActivity, so the status label and buttons follow
        // the latest server state.
        presenter.getOrderDetail(orderId);
    }

    @Override
    protected void initListener() {
        // Moves the title bar down by the status bar height so the two do not overlap.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvContactPhone.setOnClickListener(this);


    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        // Kept because the phone dialog and the click handlers below read it later, after this
        // method has returned.
        this.bean  = bean;
        binding.tvId.setText(bean.getOrder_no());
        binding.tvDetailAddress.setText(bean.getAddress_xiangxi());
        binding.tvContactPhone.setText(bean.getPhone());
        binding.tvUserName.setText(bean.getName());

        binding.address.setText(bean.getAddress_xiangxi());
        // A sex of "1" gets the first suffix and every other value gets the second; getSex is
        // dereferenced directly, so it must not be null.
        binding.name.setText(bean.getName() + (bean.getSex().equals("1") ? "(先生)" : "(女士)"));
        binding.phone.setText(bean.getPhone());
        // The stored time is treated as seconds: multiplying by 1000L gives a long millisecond
        // value, e.g. 1,600,000,000 becomes 1,600,000,000,000, which would not fit in an int.
        binding.bookTime.setText(TimeUtils.millis2String(bean.getYuyue_time() * 1000L));
        binding.fixLocation.setText(bean.getWeixiu_weizhi());
        binding.desc.setText(bean.getWeixiu_desc());
        // Four photos per row; the layout manager is replaced on each reload, unlike the
        // decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerPhoto.setLayoutManager(manager);
        // details are reloaded on every resume, so only add the spacing once
        if (binding.recyclerPhoto.getItemDecorationCount() == 0) {
            // An 8dp gap between cells, converted to pixels for this screen; false leaves the
            // outer edges without spacing.
            binding.recyclerPhoto.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        }
        // A new adapter on each load, so the grid shows exactly the latest pic_list.
        adapter = new ImageAdapter(R.layout.item_image, bean.getPic_list());
        binding.recyclerPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The list is cast to ArrayList, so getPic_list must return one or the cast throws
                // ClassCastException. position opens the viewer on the tapped photo, e.g. the
                // third cell starts at page 2, and the grid is passed as the viewer's image
                // container.
                PhotoViewer.INSTANCE.setData((ArrayList<String>) bean.getPic_list())
                        .setCurrentPage(position)
                        .setImgContainer(binding.recyclerPhoto)
                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                            @Override
                            public void show(ImageView iv, String url) {
                                GlideUtils.loadNormalImg(getContext(), url, iv, R.drawable.pic);
                            }

                        })
                        .start(ConstructorOrderDetailActivity.this);

            }
        });
        // 1 offers confirming the visit, 2 shows the quote on btn2, 3 and 4 show it on btn1, 5
        // opens the review, 6 opens quoting and 7 hides both buttons. Any other value matches no
        // case, leaving the label, buttons and listeners as the layout or the previous load set
        // them.
        switch (bean.getStatus()) {
            case 1:
                binding.tvStatus.setText("待上门");
                binding.btn1.setText("确认上门");
                binding.btn1.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the hidden button's space, so the layout does not shift between
                // statuses.
                binding.btn2.setVisibility(View.INVISIBLE);
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("是否确定已上门勘测？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();

                                    }
                                })
                                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // The dialog closes as soon as the request is sent; the
                                        // page only changes when orderShangmenSuccess reloads it.
                                        presenter.orderShangmen(orderId);
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.DialogTheme2).show();

                    }
                });
                break;
            case 2:
                binding.tvStatus.setText("待签约");
                binding.btn1.setVisibility(View.INVISIBLE);
                // This is the only status that uses btn2, so here the quote button appears in
                // btn2's slot instead of btn1's.
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("查看报价");
                binding.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConstructorOfferDetailActivity.jump2OfferDetailActivity(ConstructorOrderDetailActivity.this, orderId);

                    }
                });

                break;
            case 3:
                binding.tvStatus.setText("物料运输");
                binding.btn1.setText("查看报价");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConstructorOfferDetailActivity.jump2OfferDetailActivity(ConstructorOrderDetailActivity.this, orderId);
                    }
                });
                break;
            case 4:
                binding.tvStatus.setText("施工中");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("查看报价");
                binding.btn2.setVisibility(View.INVISIBLE);
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConstructorOfferDetailActivity.jump2OfferDetailActivity(ConstructorOrderDetailActivity.this, orderId);

                    }
                });
                break;
            case 5:
                binding.tvStatus.setText("已完成");
                binding.btn1.setText("查看评价");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);

                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the bean captured by this load; 0 means no review has been left
                        // yet, so a toast appears instead of opening the review.
                        if (bean.getIs_pingjia() == 0) {
                            ToastUtils.showShort("暂未评价");
                        } else {
                            CommentDetailActivity.jump2CommentDetailActivity(ConstructorOrderDetailActivity.this, orderId);
                        }
                    }
                });

                break;

            case 6:
                binding.tvStatus.setText("待报价");
                binding.btn1.setText("立即报价");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the quoting screen; coming back from it triggers onResume and a
                        // fresh load, which shows the new status.
                        ConstructorOfferActivity.jump2OfferActivity(ConstructorOrderDetailActivity.this,orderId);
                    }
                });
                break;
            case 7:
                binding.tvStatus.setText("已取消");
                binding.btn1.setVisibility(View.INVISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                break;
        }
        // The contract entry appears only for statuses 3, 4 and 5, and the page it opens is given
        // the bean's order_id rather than the orderId extra.
        if (bean.getStatus()==3||bean.getStatus()==4||bean.getStatus()==5){
            binding.customTitle.setMoreText("查看合同");
            binding.customTitle.setMoreListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.Jump2WebViewActivity(ConstructorOrderDetailActivity.this, "https://app.service.example//app/h5/hetong_show?id="+bean.getOrder_id(),"查看合同");

                }
            });
        }
    }

    @Override
    public void orderShangmenSuccess() {
        // Calling onResume directly reruns the detail request, so the screen moves past status 1
        // without the user leaving it.
        onResume();
    }

    @Override
    public void onClick(View v) {
        // Needs bean from a finished load, so a tap before it does nothing; the dialog shows and
        // dials that number.
        if (v.getId()==R.id.tv_contact_phone && bean != null){
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(bean.getPhone())
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(0, "呼叫", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Reads bean when the button is tapped, so it dials the number from
                            // the latest load.
                            PhoneUtils.dial(bean.getPhone());
                            dialog.dismiss();
                        }
                    })
                    .create(R.style.DialogTheme2).show();
        }
    }

    @Override
    public void orderOfferSuccess() {

    }

    @Override
    public void orderCancelSuccess() {

    }

    @Override
    public void orderEnsureSuccess() {

    }

    @Override
    public void orderCompleteSuccess() {

    }

    @Override
    public void uploadImgSuccess(List<String> strings) {

    }
}
