/*
 * Exercises the user's order list with its tabs, the order detail screen's status-dependent
 * actions, and the quote detail. Tests read a tab by finding its UserOrderFragment through the
 * "param1" index and listing tv_id texts of laid-out rows, and change order state on the server to
 * see how the page reacts. Detail tests open UserOrderDetailActivity through openDetail, which
 * waits for the detail to load. After each action the server record's status is checked along with
 * toasts, labels and whether the page finishes.
 */
package com.app.fsy.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.R;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.user.SignActivity;
import com.app.fsy.ui.user.UserOfferDetailActivity;
import com.app.fsy.ui.user.UserOrderActivity;
import com.app.fsy.ui.user.UserOrderDetailActivity;
import com.base.tab_layout.CommonTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 任务 24–26：用户的订单列表（六个标签）、订单详情及其按状态的操作、报价详情 */
public class UserOrderTest extends AppTestSupport {

    @Test
    public void tabsListTheOrdersOfTheirStatusAndFollowThePager() throws Exception {
        login(USER, "1");
        // The position extra preselects tab 2; both the highlighted tab and the pager must follow
        // it.
        AppStart.Screen screen = open(UserOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UserOrderActivity.class).putExtra("position", 2));
        screen.pause();
        Activity a = screen.activity();
        ViewPager pager = a.findViewById(R.id.viewpager);
        CommonTabLayout tab = a.findViewById(R.id.tab);
        assertEquals(2, selected(tab));
        assertEquals(2, pager.getCurrentItem());
        // Tabs 2 to 5 each list exactly one order; tab 1 below holds two.
        assertEquals("[FSY202406011003]", orderNos(a, 2));
        assertEquals("[FSY202406011004]", orderNos(a, 3));
        assertEquals("[FSY202406011006]", orderNos(a, 5));

        // Tapping a tab title moves the pager (here to 4), and setting the pager moves the
        // highlight back.
        screen.click("施工中");
        screen.settle();
        assertEquals(4, pager.getCurrentItem());
        assertEquals("[FSY202406011005]", orderNos(a, 4));

        pager.setCurrentItem(1); // 滑到「预约中」：待上门与待报价的订单
        screen.settle();
        assertEquals(1, selected(tab));
        assertEquals("[FSY202406011001, FSY202406011002]", orderNos(a, 1));
        // Tab 0 holds 6 orders, the 2+1+1+1+1 listed under tabs 1 to 5.
        assertEquals(6, ((BaseQuickAdapter<?, ?>) recycler(a, 0).getAdapter()).getData().size());

        // The second row of tab 1 is order 1002, whose detail must show 待报价.
        recycler(a, 1).getChildAt(1).performClick();
        screen.pause();
        assertTrue(screen.activity() instanceof UserOrderDetailActivity);
        assertEquals("FSY202406011002", text(screen.activity(), R.id.tv_id));
        assertEquals("待报价", text(screen.activity(), R.id.tv_status));
    }

    @Test
    public void detailShowsTheOrderItsPhotoAndCancelsAtStatus1() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = openDetail("1001");
        Activity a = screen.activity();
        assertEquals("待上门", text(a, R.id.tv_status));
        assertEquals("张先生(先生)", text(a, R.id.name));
        assertEquals("13800000001", text(a, R.id.phone));
        assertEquals("广东省深圳市南山区科技园路1号1栋", text(a, R.id.address));
        // The expected time is formatted from the same millisecond value in the JVM's default
        // zone, so the check does not depend on where it runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1717286400000L)), text(a, R.id.book_time));
        assertEquals("屋顶", text(a, R.id.fix_location));
        assertEquals("下雨天屋顶渗水，天花板有水渍", text(a, R.id.desc));
        // At this status the price is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_price).getVisibility());

        ((RecyclerView) a.findViewById(R.id.recycler_photo)).getChildAt(0).performClick();
        screen.settle();
        // Tapping the first photo opens a dialog whose content root is a ViewPager with one page.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals(1, ((ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getAdapter().getCount());
        viewer.dismiss();

        // Cancelling needs the confirm dialog's 确定; the server status then becomes 7 and the page
        // finishes.
        screen.click("取消服务");
        screen.settle();
        screen.click("确定");
        screen.pause();
        assertEquals(7, server.order("1001").get("status").getAsInt());
        assertEquals("取消成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void materialsReceivedThenWorkDoneThenContract() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = openDetail("1004");
        Activity a = screen.activity();
        // At 物料运输 the price is shown and 申请施工 is offered; confirming 已收到 moves the server order to
        // 4.
        assertEquals("物料运输", text(a, R.id.tv_status));
        assertEquals("￥1385.0", text(a, R.id.tv_price));
        screen.click("申请施工");
        screen.settle();
        screen.click("已收到");
        screen.pause();
        assertEquals(4, server.order("1004").get("status").getAsInt());
        assertEquals("施工中", text(a, R.id.tv_status));

        // Confirming completion moves it to 5, and the first button turns into 立即评价.
        screen.click("确认完成");
        screen.settle();
        screen.click("确定");
        screen.pause();
        assertEquals(5, server.order("1004").get("status").getAsInt());
        assertEquals("已完成", toast());
        assertEquals("已完成", text(a, R.id.tv_status));
        assertEquals("立即评价", text(a, R.id.btn_1));

        screen.click("查看合同");
        screen.settle();
        assertTrue(screen.activity() instanceof WebViewActivity);
        // The contract page gets its address as the url extra, ending in the order id.
        assertTrue(screen.activity().getIntent().getStringExtra("url").endsWith("/app/h5/hetong_show?id=1004"));
    }

    @Test
    public void cancelAtStatus6And2ConfirmsWithOkAndAStaleOrderIsRefused() throws Exception {
        login(USER, "1");
        // The same cancel path runs for 1002 and 1003, each ending at status 7.
        for (String id : new String[]{"1002", "1003"}) {
            AppStart.Screen screen = openDetail(id);
            screen.click("取消服务");
            screen.settle();
            screen.click("确定");
            screen.pause();
            assertEquals(7, server.order(id).get("status").getAsInt());
            assertEquals("取消成功", toast());
        }
        // 订单已被推进（例如施工方已报价）时，服务端拒绝取消，用户看到原因，页面留下
        server.order("1005").addProperty("status", 6);
        // 1005 is status 6 only while the detail loads, so the page offers 取消服务; resetting it to 3
        // before confirming makes the server refuse, and the page must stay open with the refusal
        // toast.
        AppStart.Screen screen = openDetail("1005");
        server.order("1005").addProperty("status", 3);
        screen.click("取消服务");
        screen.settle();
        screen.click("确定");
        screen.pause();
        assertEquals("订单状态已变更，请刷新", toast());
        assertFalse(screen.activity().isFinishing());
    }

    @Test
    public void quoteShowsPriceAreaAndMaterialTotalsThenSigns() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = openDetail("1003");
        screen.click("查看报价");
        screen.pause();
        Activity a = screen.activity();
        assertTrue(a instanceof UserOfferDetailActivity);
        assertEquals("报价核算", text(a, R.id.tv_status));
        // 590.0 is the sum of the material lines: 260×2 = 520 plus 35×2 = 70.
        assertEquals("￥590.0", text(a, R.id.tv_price));
        assertEquals("修缮面积：18平方米", text(a, R.id.tv_area));
        // All texts in the material list are joined with " | ", so each row gives name, unit price
        // with quantity, and line total in that order.
        assertEquals("双组份聚氨酯防水涂料 | (￥260元    x2) | ￥520.0 | 快干堵漏王 | (￥35元    x2) | ￥70.0",
                String.join(" | ", texts(a.findViewById(R.id.recycler_material))));

        screen.click("立即签约");
        screen.settle();
        assertTrue(screen.activity() instanceof SignActivity);
        // The sign page receives the order id as the orderId extra.
        assertEquals("1003", screen.activity().getIntent().getStringExtra("orderId"));
    }

    /**
     * pause after opening lets the detail request answer before callers read labels or click
     * action buttons.
     */
    private AppStart.Screen openDetail(String orderId) throws Exception {
        AppStart.Screen screen = open(UserOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UserOrderDetailActivity.class).putExtra("orderId", orderId));
        screen.pause();
        return screen;
    }

    /** 文字为选中色（theme_color）的标签 */
    private static int selected(CommonTabLayout tab) {
        // Returns the index of the first child whose text colour is theme_color; if none matches,
        // getChildAt runs past the end and returns null, ending in a NullPointerException.
        int i = 0;
        while (((TextView) tab.getChildAt(i)).getCurrentTextColor() != tab.getContext().getColor(R.color.theme_color)) i++;
        return i;
    }

    /** 第 tab 个标签页（UserOrderFragment 以标签下标创建）的列表 */
    private static RecyclerView recycler(Activity a, int tab) {
        // Fragments are matched by the tab index they were created with; an AssertionError names
        // the tab when none exists.
        for (Fragment f : ((UserOrderActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("param1") == tab) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("没有标签页 " + tab);
    }

    /** 标签页上显示的订单号 */
    private static String orderNos(Activity a, int tab) {
        // Only rows currently laid out are read, and children without tv_id are skipped; the
        // result looks like "[A, B]", or "[]" when empty.
        RecyclerView list = recycler(a, tab);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView no = list.getChildAt(i).findViewById(R.id.tv_id);
            if (no != null) out.append(out.length() == 0 ? "" : ", ").append(no.getText());
        }
        return "[" + out + "]";
    }

    private static String text(Activity a, int id) {
        // Fails with ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
