/*
 * Starts an Alipay payment on a worker thread and reports the result back on the thread that
 * created this object. pay() spawns a thread that runs PayTask.payV2 with the order string and
 * posts the returned map to mHandler, tagged SDK_PAY_FLAG. handleMessage wraps the map in
 * PayResult and calls onPaySuccess only when the status equals "9000", otherwise onPayFail. The
 * callback must be set before the result arrives, because the handler calls it without a null
 * check.
 */
package com.app.fsy.utils.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付调取类（调用前请确定手机是否安装支付宝客户端）
 */

public class AliPayUtils {


    /**
     * Tag that tells handleMessage a message carries a pay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private final Activity mContext;
    private AliPayStatesCallBack mAliPayStatesCallBack;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so build this object
     * on the main thread if the callbacks touch the UI.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG is handled; any other code falls through to default and is
            // dropped.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    // TextUtils.equals is null-tolerant, so a null or missing status goes to
                    // onPayFail.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mAliPayStatesCallBack.onPaySuccess();

                    } else {
                        mAliPayStatesCallBack.onPayFail();

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * The Activity is kept because PayTask is built from it on the worker thread.
     */
    public AliPayUtils(Activity context) {
        mContext = context;
    }

    public void setAliPayStatesCallBack(AliPayStatesCallBack callBack) {
        this.mAliPayStatesCallBack = callBack;
    }

    /**
     * 调用支付宝支付，支付请求在子线程中执行
     * @param orderInfo　订单信息
     */
    public void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // Blocks this worker thread until the Alipay flow returns its result map.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Moves the result from the worker thread onto the handler's thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // Each call starts its own thread, so two calls each post their own result.
        payThread.start();
    }


    public interface AliPayStatesCallBack{
        void  onPaySuccess();
        void  onPayFail();

    }


}
