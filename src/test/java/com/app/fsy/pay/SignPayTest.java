/*
 * Checks signing a contract and paying for order 1003. signOrder1003 goes from the quote page to
 * the sign page, shows payment and saving are refused until something is drawn, saves a drawn
 * signature and checks the uploaded PNG; the first test then pays with each method and expects the
 * order to stay at status 2. The second test marks the order signed on the server and drives both
 * success answers, one by swapping the static result field on PayTask through reflection and one
 * by posting a WechatPayEvent.WXPayRep. Result dialogs are read through ShadowDialog by
 * dialogShows.
 */
package com.app.fsy.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.R;
import com.app.fsy.event.WechatPayEvent;
import com.app.fsy.ui.user.PayActivity;
import com.app.fsy.ui.user.SignActivity;
import com.app.fsy.ui.user.SignatureActivity;
import com.app.fsy.ui.user.UserOfferDetailActivity;
import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 任务 27：看合同、手写签名、支付（支付宝替身答未支付，微信未安装即未支付） */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // 签名笔迹真的画进位图
public class SignPayTest extends AppTestSupport {

    @Test
    public void signThenPayWithEitherMethodStaysUnpaid() throws Exception {
        AppStart.Screen screen = signOrder1003();
        screen.click("去支付");
        screen.settle();
        assertTrue(screen.activity() instanceof PayActivity);
        // The pay page shows the same order number, status and price as the quote page.
        assertEquals("FSY202406011003", text(screen, R.id.tv_id));
        assertEquals("报价核算", text(screen, R.id.tv_status));
        assertEquals("￥590.0", text(screen, R.id.tv_price));

        // 支付宝（默认选中）：order_pay 给出订单串，替身答 6001
        screen.click("支付");
        screen.settle();
        // The failure dialog must be shown, and after 确定 the pay page stays open.
        assertTrue(dialogShows("支付失败"));
        screen.click("确定");
        screen.settle();
        assertTrue(screen.activity() instanceof PayActivity);

        // 微信：order_pay 给出调起参数，本机没有微信，sendReq 为 false
        screen.click("微信支付");
        // Paying with 微信支付 selected stores the app id from the order_pay answer in preferences
        // before the attempt.
        screen.click("支付");
        screen.settle();
        assertEquals("wx0000000000000000", SPUtils.getInstance().getString(PayActivity.SP_WX_APPID));
        assertEquals("\u652f\u4ed8\u9519\u8bef", toast()); // doWXPay 在 sendReq 为 false 时的提示
        // Neither failed attempt changed the server order, which stays at status 2.
        assertEquals(2, server.order("1003").get("status").getAsInt());
    }

    @Test
    public void paidAnswersShowSuccessAndLeave() throws Exception {
        login(USER, "1");
        // Marking qianming on the server lets the pay page open directly, without the signing
        // flow.
        server.order("1003").addProperty("qianming", "qianming.png"); // 已签约
        AppStart.Screen screen = open(PayActivity.class, new Intent().putExtra("orderId", "1003"));
        Activity pay = screen.activity();
        // resultStatus is static, so it is read with get(null); the old value is kept and restored
        // in finally so later tests see it even if the click throws.
        Field status = PayTask.class.getDeclaredField("resultStatus");
        status.setAccessible(true);
        Object unpaid = status.get(null);
        status.set(null, "9000");
        try {
            screen.click("支付");
            screen.settle();
        } finally {
            status.set(null, unpaid);
        }
        assertTrue(dialogShows("支付成功"));
        screen.click("确定");
        screen.settle();
        assertTrue(pay.isFinishing());

        // 微信付款成功时 WXPayEntryActivity 把 errCode 0 交给支付页
        screen = open(PayActivity.class, new Intent().putExtra("orderId", "1003"));
        pay = screen.activity();
        WechatPayEvent.WXPayRep rep = new WechatPayEvent.WXPayRep();
        rep.code = 0;
        // Posting on the default EventBus reaches the open pay page; code 0 yields the success
        // dialog and 确定 finishes the page.
        EventBus.getDefault().post(rep);
        screen.settle();
        assertTrue(dialogShows("支付成功"));
        screen.click("确定");
        screen.settle();
        assertTrue(pay.isFinishing());
    }

    /** 报价页「立即签约」→ 合同页；未签名不能支付，空白签名板不能保存，清除后也不能；写上签名保存后合同页得到签约结果 */
    private AppStart.Screen signOrder1003() throws Exception {
        // External storage must report mounted before the signing flow runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        login(USER, "1");
        AppStart.Screen screen = open(UserOfferDetailActivity.class, new Intent().putExtra("orderId", "1003"));
        screen.click("立即签约");
        screen.settle();
        Activity sign = screen.activity();
        assertTrue(sign instanceof SignActivity);
        // The sign page loads the contract for order 1003 in its WebView.
        assertTrue(shadowOf((WebView) sign.findViewById(R.id.wv_webview)).getLastLoadedUrl().endsWith("hetong_show?id=1003"));
        screen.click("去支付");
        // Checked without settling: the refusal comes at once and no pay page starts.
        assertEquals("请先签名", toast());
        assertFalse(screen.activity() instanceof PayActivity);

        screen.click("签名");
        screen.settle();
        Activity pad = screen.activity();
        assertTrue(pad instanceof SignatureActivity);
        // Saving a blank pad is refused; a drawing wiped with 清除 counts as blank again, and the
        // server's qianming stays empty.
        screen.click("保存");
        assertEquals("请先签名", toast());
        screen.draw("gsv_signature");
        screen.click("清除");
        screen.click("保存");
        assertEquals("请先签名", toast());
        assertEquals("", server.order("1003").get("qianming").getAsString());

        screen.draw("gsv_signature");
        screen.click("保存");
        screen.settle();
        assertEquals("签名成功", toast());
        assertTrue(pad.isFinishing());
        // 存下的是裁去空白的签名 PNG
        BufferedImage png = ImageIO.read(new URL(server.order("1003").get("qianming").getAsString()));
        assertTrue(png.getWidth() < pad.findViewById(R.id.gsv_signature).getWidth());
        // settle after the pad finishes brings the screen back to the sign page for the caller.
        screen.settle();
        return screen;
    }

    private static String text(AppStart.Screen screen, int id) {
        return ((TextView) screen.activity().findViewById(id)).getText().toString();
    }

    private static boolean dialogShows(String text) {
        // Looks only at the most recent dialog: false when none was shown or it was dismissed,
        // true when any text in it starts with the given words.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(text)); // QMUI 标题末尾带零宽空格
    }
}
