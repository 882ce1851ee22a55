/*
 * Shows one order and lets the user pay for it with Alipay or WeChat. initData reads the order id
 * and asks the injected presenter for the order's details, and the presenter's
 * getOrderDetailSuccess callback fills the views. The pay button calls pay(), which requests
 * payment parameters for the chosen method and hands them to the matching SDK helper. An Alipay
 * result returns through a direct callback. A WeChat result returns later as an EventBus event
 * delivered to onWXPayRep. Both paths end in showResult.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.api.ApiServiceImp;
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.databinding.ActivityPayBinding;
import com.app.fsy.event.WechatPayEvent;
import com.app.fsy.ui.presenter.OrderDetailPresenter;
import com.app.fsy.ui.view.OrderDetailView;
import com.app.fsy.utils.pay.AliPayUtils;
import com.app.fsy.utils.pay.PayDetailBean;
import com.app.fsy.utils.pay.WechatPayUtils;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 订单支付：显示订单信息，选择支付宝或微信，向服务端取得支付参数后调起对应 SDK，显示支付结果。
 * 微信的结果由 WXPayEntryActivity 通过 EventBus 送回。
 */
public class PayActivity extends BaseActivity implements OrderDetailView {

    /** 保存微信支付所用的 appid，供 WXPayEntryActivity 接收支付结果时使用 */
    public static final String SP_WX_APPID = "wx_appid";

    /**
     * Indexed directly by the order's status code: index 0 is an empty label and codes 1 to 7
     * follow in order, so status 4 shows 施工中.
     */
    private static final String[] STATUS = {"", "待上门", "报价核算", "物料运输", "施工中", "已完成", "待报价", "已取消"};

    @InjectPresenter
    private OrderDetailPresenter presenter;
    private ActivityPayBinding binding;
    /**
     * Set from the "orderId" extra in initData and reused by pay(), so the detail request and the
     * payment request refer to the same order.
     */
    private String orderId;

    /**
     * Puts the "orderId" extra that initData reads. No FLAG_ACTIVITY_NEW_TASK is added, so the
     * context is expected to be an Activity.
     */
    public static void jump2PayActivity(Context context, String orderId) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, so a WeChat result still arrives
        // while this page is in the background behind the WeChat payment screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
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
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When neither radio button is checked, no request is sent. Otherwise rbAli alone
                // decides, so WeChat is used whenever Alipay is not checked.
                if (!binding.rbAli.isChecked() && !binding.rbWechat.isChecked()) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                pay(binding.rbAli.isChecked());
            }
        });
    }

    /**
     * pay_type：1 支付宝，2 微信
     */
    private void pay(final boolean ali) {
        // Sends the user id and token from FSYApp, the order id and the pay_type. onNext receives
        // the server's PayDetailBean, and the final ali flag captured at tap time (not the current
        // radio state) picks the SDK.
        ApiServiceImp.getInstance().orderPay(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), orderId, ali ? "1" : "2",
                new ProgressSubscriber<>(new SubscriberOnNextListener<PayDetailBean>() {
                    @Override
                    public void onNext(PayDetailBean bean) {
                        if (ali) {
                            // A fresh helper is built for each payment, and its success or failure
                            // callback leads straight to the result dialog.
                            AliPayUtils aliPayUtils = new AliPayUtils(PayActivity.this);
                            aliPayUtils.setAliPayStatesCallBack(new AliPayUtils.AliPayStatesCallBack() {
                                @Override
                                public void onPaySuccess() {
                                    showResult(true);
                                }

                                @Override
                                public void onPayFail() {
                                    showResult(false);
                                }
                            });
                            aliPayUtils.pay(bean.getOrder_info());
                        } else {
                            // Stored before WeChat is launched because WXPayEntryActivity is a
                            // separate activity that reads this appid back to create its API
                            // object.
                            SPUtils.getInstance().put(SP_WX_APPID, bean.getPay_data().getAppid());
                            WechatPayUtils.doWXPay(PayActivity.this, bean.getPay_data());
                        }
                    }
                }, getContext()));
    }

    /**
     * 微信支付结果，errCode 为 0 表示成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayRep(WechatPayEvent.WXPayRep rep) {
        // Any nonzero code is shown as a failure.
        showResult(rep.code == 0);
    }

    /**
     * 弹框显示支付结果：成功后确定离开支付页，失败可重新选择支付
     */
    private void showResult(final boolean success) {
        new QMUIDialog.CustomDialogBuilder(this)
                .setLayout(R.layout.pay_result)
                .setTitle(success ? "支付成功" : "支付失败")
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Only success closes the page. After a failure the activity stays, so
                        // tapping pay again sends a new orderPay request.
                        if (success) {
                            finish();
                        }
                    }
                })
                .create(R.style.DialogTheme2).show();
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        binding.tvId.setText(bean.getOrder_no());
        binding.tvStatus.setText(STATUS[bean.getStatus()]);
        binding.tvAddress.setText(bean.getAddress_xiangxi());
        binding.tvLeakageLocation.setText(bean.getWeixiu_weizhi());
        // The price is concatenated as returned by the bean, behind a ￥ sign.
        binding.tvPrice.setText("￥" + bean.getPrice());
    }

    /**
     * 本页只请求订单详情，其余订单操作不会回调。
     */
    @Override
    public void orderCancelSuccess() {

    }

    @Override
    public void orderShangmenSuccess() {

    }

    @Override
    public void orderOfferSuccess() {

    }

    @Override
    public void orderEnsureSuccess() {

    }

    @Override
    public void orderCompleteSuccess() {

    }

    @Override
    public void uploadImgSuccess(List<String> list) {

    }
}
