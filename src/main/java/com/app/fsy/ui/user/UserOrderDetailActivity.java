/*
 * Shows one order's details to the customer and offers the actions its status allows. The order id
 * arrives as the "orderId" extra and is kept in orderId, and every presenter call uses it. The
 * detail is fetched in initData and again on each onResume. The presenter answers through the
 * OrderDetailView callbacks. getOrderDetailSuccess rebuilds the whole screen from the bean and
 * picks the status label, the two buttons and their handlers by status code. The cancel callback
 * closes the screen, while the ensure and complete callbacks reload the detail.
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
import com.app.fsy.databinding.ActivityUserOrderDetailBinding;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.presenter.OrderDetailPresenter;
import com.app.fsy.ui.view.OrderDetailView;
import com.app.fsy.utils.GlideUtils;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.glide.FullyGridLayoutManager;
import com.blankj.utilcode.util.BarUtils;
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

public class UserOrderDetailActivity extends BaseActivity implements OrderDetailView {
    /**
     * Starts this screen and puts the id under the "orderId" key, which initData reads back, so
     * the two keys must match.
     */
    public static void jump2OrderDetailActivity(Context context, String orderId) {
        Intent intent = new Intent(context, UserOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * No assignment appears here because the annotation marks the field for injection. It must be
     * set before initData runs, since every fetch and order action goes through it.
     */
    @InjectPresenter
    private OrderDetailPresenter presenter;

    /**
     * Set in initData and then reused by onResume, the dialogs and the navigation calls.
     * getStringExtra gives null if the intent has no "orderId" extra.
     */
    private String orderId;

    private ActivityUserOrderDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate runs, so it already exists if the base
        // class calls initListener or initData from there.
        binding = ActivityUserOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        presenter.getOrderDetail(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen comes back to the front. A status changed in the
        // offer or comment screens opened from here is then shown on return. On first open, this
        // fetch follows the one in initData.
        presenter.getOrderDetail(orderId);
    }

    @Override
    protected void initListener() {
        // Moves the title bar below the status bar by giving it a top margin equal to the status
        // bar height.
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
        binding.tvPrice.setText("￥" + bean.getPrice());
        // The detailed address fills both tvDetailAddress and address.
        binding.address.setText(bean.getAddress_xiangxi());
        // A sex value of "1" gets the first suffix, and any other value gets the second.
        binding.name.setText(bean.getName() + (bean.getSex().equals("1") ? "(先生)" : "(女士)"));
        binding.phone.setText(bean.getPhone());
        // The booking time comes in seconds and is scaled to milliseconds for TimeUtils, so
        // 1600000000 becomes 1600000000000. The 1000L makes the product a long, so an int value
        // cannot overflow here.
        binding.bookTime.setText(TimeUtils.millis2String(bean.getYuyue_time() * 1000L));
        binding.fixLocation.setText(bean.getWeixiu_weizhi());
        binding.desc.setText(bean.getWeixiu_desc());
        // A new four-column layout manager is set on every load, and the grid is then sized to its
        // content.
        GridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerPhoto.setLayoutManager(layoutManager);
        // the detail is reloaded on every resume; add the spacing only once
        if (binding.recyclerPhoto.getItemDecorationCount() == 0) {
            binding.recyclerPhoto.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        }

        // A fresh adapter over the bean's picture list is built on every load and replaces the
        // previous one, so the grid always matches the latest result.
        adapter = new ImageAdapter(R.layout.item_image, bean.getPic_list());
        binding.recyclerPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the viewer at the tapped position, with the grid as its image container.
                // The cast needs the picture list to be an ArrayList at runtime, or it throws
                // ClassCastException.
                PhotoViewer.INSTANCE.setData((ArrayList<String>) bean.getPic_list()).setCurrentPage(position)
                        .setImgContainer(binding.recyclerPhoto)
                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                            @Override
                            public void show(ImageView iv, String url) {
                                // Each viewer page loads its url through GlideUtils into the
                                // ImageView the viewer supplies.
                                GlideUtils.loadNormalImg(getContext(), url, iv, R.drawable.pic);
                            }
                        }).start(UserOrderDetailActivity.this);
            }
        });
        // Status codes 1 to 7 decide the label, which buttons show, whether the price shows and
        // what each button does. A code outside 1 to 7 matches no case and leaves these views as
        // the previous load set them. Because the views survive reloads, each case sets the
        // visibility of btn1, btn2 and tvPrice itself.
        switch (bean.getStatus()) {
            // Status 1 shows only btn1, which cancels the order after a confirmation dialog; the
            // price stays hidden.
            case 1: //待上门
                binding.tvStatus.setText("待上门");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                binding.tvPrice.setVisibility(View.INVISIBLE);
                binding.btn1.setText("取消服务");
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("确定取消服务吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // The negative action only closes the dialog, so nothing
                                        // is sent.
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // A successful cancel lands in orderCancelSuccess, which
                                        // closes this screen.
                                        presenter.orderCancel(orderId);
                                    }
                                })
                                .create(R.style.DialogTheme2).show();
                    }
                });
                break;
            // Status 2 shows the price; btn1 opens the offer screen, and btn2 cancels the order
            // after confirmation.
            case 2: //报价核算
                binding.tvStatus.setText("报价核算");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                binding.btn1.setText("查看报价");
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The offer screen gets the same order id, and onResume refreshes this
                        // screen on return.
                        UserOfferDetailActivity.jump2OfferDetailActivity(UserOrderDetailActivity.this, orderId);
                    }
                });
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("取消服务");
                binding.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
            // Status 3 shows the price; btn2 opens the offer screen, and btn1 asks whether the
            // materials arrived. Only the positive answer calls orderEnsure, whose success reloads
            // the detail.
            case 3: //物料运输
                binding.tvStatus.setText("物料运输");
                binding.btn2.setText("查看报价");
                binding.btn2.setTextColor(getResources().getColor(R.color.theme_color));
                binding.btn2.setVisibility(View.VISIBLE);
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("申请施工");
                binding.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserOfferDetailActivity.jump2OfferDetailActivity(UserOrderDetailActivity.this, orderId);
                    }
                });
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("是否收到物料？")
                                .addAction("未收到", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "已收到", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        presenter.orderEnsure(orderId);
                                    }
                                })
                                .create(R.style.DialogTheme2).show();
                    }
                });
                break;
            // Status 4 shows the price; btn1 confirms that the work is done through orderComplete,
            // whose success shows a toast and reloads, and btn2 opens the offer screen.
            case 4: //施工中
                binding.tvStatus.setText("施工中");
                binding.btn1.setText("确认完成");
                binding.btn2.setText("查看报价");
                binding.btn2.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("是否确认工人施工完成？")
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
                                        presenter.orderComplete(orderId);
                                    }
                                })
                                .create(R.style.DialogTheme2).show();
                    }
                });
                binding.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserOfferDetailActivity.jump2OfferDetailActivity(UserOrderDetailActivity.this, orderId);
                    }
                });
                break;
            // Status 5 shows the price and both buttons; btn2 opens the offer screen, and btn1
            // depends on the evaluation flag.
            case 5: //已完成
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.tvStatus.setText("已完成");
                binding.btn2.setTextColor(getResources().getColor(R.color.theme_color));
                binding.btn2.setText("查看报价");
                // A flag of 0 makes btn1 open the comment form, and any other value makes it open
                // the existing comment detail.
                if (bean.getIs_pingjia() == 0) {
                    binding.btn1.setText("立即评价");
                    binding.btn1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommentActivity.jump2CommentActivity(UserOrderDetailActivity.this, orderId);
                        }
                    });
                } else {
                    binding.btn1.setText("查看评价");
                    binding.btn1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommentDetailActivity.jump2CommentDetailActivity(UserOrderDetailActivity.this, orderId);
                        }
                    });
                }
                binding.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserOfferDetailActivity.jump2OfferDetailActivity(UserOrderDetailActivity.this, orderId);
                    }
                });
                break;
            // Status 6 shows the same single cancel button as status 1, and the price stays
            // hidden.
            case 6: //待报价
                binding.tvStatus.setText("待报价");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.tvPrice.setVisibility(View.INVISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                binding.btn1.setText("取消服务");
                binding.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
            // Status 7 hides both buttons and the price, leaving only the label.
            case 7: //已取消
                binding.tvStatus.setText("已取消");
                binding.btn1.setVisibility(View.INVISIBLE);
                binding.btn2.setVisibility(View.INVISIBLE);
                binding.tvPrice.setVisibility(View.INVISIBLE);
                break;
        }
        // The contract entry in the title bar is set only for statuses 3, 4 and 5. For other codes
        // this method leaves the title bar's more text and listener as they were.
        if (bean.getStatus() == 3 || bean.getStatus() == 4 || bean.getStatus() == 5) {
            binding.customTitle.setMoreText("查看合同");
            binding.customTitle.setMoreListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the contract page in the in-app web view, appending the bean's
                    // order_id rather than the orderId field.
                    WebViewActivity.Jump2WebViewActivity(UserOrderDetailActivity.this, "https://app.orders.example//app/h5/hetong_show?id=" +
                            bean.getOrder_id(), "查看合同");
                }
            });
        }
    }

    @Override
    public void orderOfferSuccess() {

    }

    @Override
    public void orderCancelSuccess() {
        // A cancelled order leaves this screen instead of reloading it.
        ToastUtils.showShort("取消成功");
        finish();
    }

    /**
     * Holds the picture adapter built by the latest getOrderDetailSuccess and stays null until the
     * first result arrives.
     */
    private ImageAdapter adapter;

    @Override
    public void orderEnsureSuccess() {
        // Re-runs initData, which reads the id from the intent again and fetches the detail, so
        // the new status redraws the screen.
        initData();
    }

    @Override
    public void orderCompleteSuccess() {
        ToastUtils.showShort("已完成");
        // Shows a toast, then reloads in the same way as orderEnsureSuccess, so the status 5
        // layout appears.
        initData();
    }

    @Override
    public void orderShangmenSuccess() {

    }

    @Override
    public void uploadImgSuccess(List<String> strings) {

    }
}
