/*
 * Robolectric tests for the constructor's wallet: the balance screen, the withdraw form and its
 * checks, and the paged, refreshable withdrawal record list. Tests log in as the seeded
 * constructor, open the wallet screens through AppStart.Screen, and check the UI and, through
 * post, the server's record list and balance. apply and records call the withdrawal endpoints
 * directly, to add extra records and to read back page one.
 */
package com.app.fsy.wallet;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.R;
import com.app.fsy.bean.UserBean;
import com.app.fsy.bean.WithdrawBean;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.constructor.WalletActivity;
import com.app.fsy.ui.constructor.WithdrawActivity;
import com.app.fsy.ui.constructor.WithdrawRecordActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 任务 35–37：施工方钱包、提现、提现记录（种子施工方余额 1280.5，已有 提现成功、提现失败 各一条记录） */
public class WalletTest extends AppTestSupport {

    /** 任务 35：我的 → 我的钱包 显示保存的余额，余额大于 0 时“提现”进入提现页 */
    @Test
    public void walletShowsStoredBalanceAndOpensWithdraw() throws Exception {
        login(CONSTRUCTOR, "2");
        AppStart.Screen screen = open(ConstructorMainActivity.class, null);
        screen.click("我的");
        screen.pause();
        screen.click("我的钱包");
        screen.settle();
        // The balance reads ￥ followed by the stored money; settle first lets the wallet screen
        // become the current activity.
        assertEquals("￥1280.5", text(screen, R.id.tv_money));
        screen.click("提现");
        screen.settle();
        assertTrue(screen.activity() instanceof WithdrawActivity);
    }

    /** 余额为 0 时不进入提现页，提示“余额不足” */
    @Test
    public void zeroBalanceRefusesWithdraw() throws Exception {
        // Sets member 2's balance to 0 on the server before login, so the stored user starts with
        // zero.
        server.member("2").addProperty("money", 0);
        login(CONSTRUCTOR, "2");
        AppStart.Screen screen = open(WalletActivity.class, null);
        // The zero balance is printed as a double, 0.0, not 0.
        assertEquals("￥0.0", text(screen, R.id.tv_money));
        screen.click("提现");
        screen.settle();
        assertEquals("余额不足", toast());
        // A refused withdraw keeps the wallet screen in front.
        assertTrue(screen.activity() instanceof WalletActivity);
    }

    /** 任务 36：填好提现信息 → “提现成功”，服务端有审核中的记录，member_xx 返回扣减后的余额 */
    @Test
    public void withdrawCreatesRecordAndReducesBalance() throws Exception {
        UserBean me = login(CONSTRUCTOR, "2");
        AppStart.Screen screen = open(WalletActivity.class, null);
        screen.click("提现");
        screen.settle();
        // 100.5 is within the balance, so the server accepts the request.
        fill(screen, "100.5");
        screen.click("确认提现");
        screen.settle();
        assertEquals("提现成功", toast());
        // After success the withdraw screen closes and the wallet is current again.
        assertTrue(screen.activity() instanceof WalletActivity);
        JsonArray list = records(me);
        // Two seeded records plus the new one; the newest comes first.
        assertEquals(3, list.size());
        assertEquals("100.5", list.get(0).getAsJsonObject().get("price").getAsString());
        // A status of -1 is expected for the new record, which is still pending (审核中).
        assertEquals(-1, list.get(0).getAsJsonObject().get("status").getAsInt());
        // 1280.5 − 100.5 = 1180.0: the balance is reduced as soon as the request is made, while
        // the record is still pending; 0.001 absorbs floating-point error.
        assertEquals(1180.0, post("app/member/member_xx", "member_id", me.getId(), "token", me.getToken())
                .getAsJsonObject("data").get("money").getAsDouble(), 0.001);
    }

    /** 每个必填项为空时各自的提示；金额超过余额时显示服务端的提示 */
    @Test
    public void withdrawNeedsEveryFieldAndRespectsBalance() throws Exception {
        login(CONSTRUCTOR, "2");
        AppStart.Screen screen = open(WithdrawActivity.class, null);
        // Each row holds the field id, a value for it, and the prompt shown while that field is
        // empty, in the order the form checks them.
        String[][] steps = {{"et_name", "李师傅", "请输入姓名"}, {"et_phone", "13900000002", "请输入联系方式"},
                {"et_card_no", "6222020200001234567", "请输入卡号"}, {"et_bank", "工商银行", "请输入银行名称"},
                {"et_money", "1280.51", "请输入提现金额"}};
        // Each pass clicks with the current field still empty, expects its prompt, then fills it,
        // so every prompt is checked with all earlier fields filled.
        for (String[] step : steps) {
            screen.click("确认提现");
            screen.settle();
            assertEquals(step[2], toast());
            screen.type(step[0], step[1]);
        }
        // All fields are now filled, but 1280.51 is 0.01 over the 1280.5 balance, so the request
        // reaches the server and its 余额不足 message is shown.
        screen.click("确认提现");
        screen.settle();
        assertEquals("余额不足", toast());
        // The form stays open after the refusal.
        assertFalse(screen.activity().isFinishing());
    }

    /** 任务 37：提现记录按状态显示标签，下拉刷新取到新记录，滑到底加载下一页（每页 20 条） */
    @Test
    public void recordsShowStatusesRefreshAndLoadMore() throws Exception {
        UserBean me = login(CONSTRUCTOR, "2");
        // 19 new records plus the 2 seeded ones make 21, one more than a page.
        for (int i = 0; i < 19; i++) apply(me, "1");
        AppStart.Screen screen = open(WalletActivity.class, null);
        screen.click("提现记录");
        screen.settle();
        assertTrue(screen.activity() instanceof WithdrawRecordActivity);
        RecyclerView recycler = screen.activity().findViewById(R.id.recycler);
        List<WithdrawBean> data = ((BaseQuickAdapter<WithdrawBean, ?>) recycler.getAdapter()).getData();
        assertEquals(20, data.size());

        // Scrolling to the last item loads page 2, which holds the one remaining record.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        screen.pause();
        assertEquals(21, data.size());
        List<String> shown = new ArrayList<>();
        // Only rows laid out after the scroll are read, so the labels come from near the end of
        // the list, where the seeded 提现成功 and 提现失败 records sit next to pending ones.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView status = recycler.getChildAt(i).findViewById(R.id.tv_status);
            if (status != null) shown.add(status.getText().toString());
        }
        // The collected labels form the failure message, showing what was laid out.
        assertTrue(shown.toString(), shown.containsAll(List.of("审核中", "提现成功", "提现失败")));

        // A record priced 8 marks the newest entry, so its place after the refresh is easy to
        // check.
        apply(me, "8");
        recycler.scrollToPosition(0);
        screen.pause();
        SwipeRefreshLayout swipe = screen.activity().findViewById(R.id.swipe_refresh);
        pullToRefresh(swipe);
        screen.pause();
        data = ((BaseQuickAdapter<WithdrawBean, ?>) recycler.getAdapter()).getData();
        // Refresh reloads page 1 only: 22 records exist but the list drops back to 20, headed by
        // the new one.
        assertEquals(20, data.size());
        assertEquals("8", data.get(0).getPrice());
        assertFalse(swipe.isRefreshing());
    }

    private static String text(AppStart.Screen screen, int id) {
        return ((TextView) screen.activity().findViewById(id)).getText().toString();
    }

    /**
     * Fills all five form fields with valid values; only the amount varies between tests.
     */
    private static void fill(AppStart.Screen screen, String money) {
        screen.type("et_name", "李师傅");
        screen.type("et_phone", "13900000002");
        screen.type("et_card_no", "6222020200001234567");
        screen.type("et_bank", "工商银行");
        screen.type("et_money", money);
    }

    private void apply(UserBean me, String price) throws IOException {
        // Creates a withdraw record straight through the API, without going through the form.
        post("app/tixian/creat_tixian", "member_id", me.getId(), "token", me.getToken(), "price", price,
                "name", "李师傅", "phone", "13900000002", "card_no", "6222020200001234567", "card_name", "工商银行");
    }

    private JsonArray records(UserBean me) throws IOException {
        // Reads page 1 (p 1, num 20) of the member's records with state 0, newest first as the
        // tests assert.
        return post("app/tixian/tixian_list", "member_id", me.getId(), "token", me.getToken(), "state", "0",
                "num", "20", "p", "1").getAsJsonArray("data");
    }
}
