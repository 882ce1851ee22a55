/*
 * Receives the WeChat payment result when WeChat launches it. handleIntent routes the intent to
 * onReq or onResp, and the activity finishes on every path. A pay response is turned into a
 * WXPayRep carrying errCode and posted on EventBus for PayActivity.
 */
package com.app.fsy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.fsy.event.WechatPayEvent;
import com.app.fsy.ui.user.PayActivity;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页：微信支付完成后由微信启动，把结果通过 EventBus 交给 PayActivity 后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate with the stored appid and reused by onNewIntent.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与调起支付时相同的 appid（WechatPayUtils 使用服务端下发的 appid，PayActivity 已保存）
        api = WXAPIFactory.createWXAPI(this, SPUtils.getInstance().getString(PayActivity.SP_WX_APPID));
        // handleIntent returns false for an intent it cannot parse, and the activity then closes
        // instead of staying open empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new one.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * 支付只有微信回来的响应，没有微信发来的请求
     */
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded; any other response type is dropped, and the page still
        // closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPayEvent.WXPayRep rep = new WechatPayEvent.WXPayRep();
            rep.code = resp.errCode;
            EventBus.getDefault().post(rep);
        }
        finish();
    }
}
