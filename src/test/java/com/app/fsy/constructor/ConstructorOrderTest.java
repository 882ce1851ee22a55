/*
 * Robolectric tests cover the constructor side: the service tabs that list orders by status with
 * paging and pull-to-refresh, the order detail screen whose status and buttons change after
 * actions, and the mine tab's order icons. Order lists are found through currentList, which
 * reaches the view pager next to the tab strip and takes the recycler of the current page. rows
 * reads the laid-out order rows as "id status" strings, and loaded counts the adapter's data. Some
 * steps call server endpoints directly with the logged-in constructor's id and token, changing an
 * order behind the app's back before the screen is refreshed or acted on.
 */
package com.app.fsy.constructor;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.adapter.ServiceAdapter;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.constructor.ConstructorOrderActivity;
import com.app.fsy.ui.constructor.ConstructorOrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 任务 30、31、34：施工方的服务进程（按状态分页）、订单详情（确认上门、拨号、按状态的按钮）、我的订单入口 */
public class ConstructorOrderTest extends AppTestSupport {

    /** 当前页（服务进程或我的订单）的列表 */
    private static RecyclerView currentList(AppStart.Screen screen) {
        // The pager is looked up in the tab strip's parent; getItem returns the fragment for the
        // current index, and that fragment's recycler is used.
        View tab = screen.activity().findViewById(R.id.tab);
        ViewPager pager = ((View) tab.getParent()).findViewById(R.id.viewpager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.recycler);
    }

    /** 列表中显示的订单行：「订单号 状态」 */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only children currently laid out are read, and children without tv_id are skipped, so
        // off-screen orders do not appear.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView id = list.getChildAt(i).findViewById(R.id.tv_id);
            if (id != null) rows.add(id.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_status)).getText());
        }
        return rows;
    }

    /**
     * Counts the adapter's data, which includes orders not yet laid out.
     */
    private static int loaded(RecyclerView list) {
        return ((ServiceAdapter) list.getAdapter()).getData().size();
    }

    private AppStart.Screen openDetail(String orderId) throws InterruptedException {
        return open(ConstructorOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConstructorOrderDetailActivity.class).putExtra("orderId", orderId));
    }

    @Test
    public void serviceTabsListByStatusRefreshAndLoadMore() throws Exception {
        // 用户又预约了 21 单（待上门、未分配，施工方都能看到）：「全部」共 27 单，一页 20 单
        JsonObject user = post("app/login/login", "mobile", USER, "pwd", PWD, "type", "1").getAsJsonObject("data");
        // Each created order must be accepted (code 1); together with the six already seeded, the
        // All tab holds 27.
        for (int i = 0; i < 21; i++) {
            assertEquals(1, post("app/order/order_creat", "member_id", user.get("id").getAsString(), "token", user.get("token").getAsString(),
                    "name", "王女士", "sex", "2", "phone", "13800000009", "address_xiangxi", "深圳市福田区" + i + "号",
                    "yuyue_time", "1717286400", "weixiu_weizhi", "厕所", "pic_json", "[\"http://127.0.0.1/a.png\"]").get("code").getAsInt());
        }
        login(CONSTRUCTOR, "2");
        AppStart.Screen screen = open(ConstructorMainActivity.class, null);
        screen.pause();
        RecyclerView all = currentList(screen);
        // The first load brings 20 orders, and scrolling to the end fetches the remaining 7. A
        // second scroll and settle lay out the last row, the completed order 1006.
        assertEquals(20, loaded(all));
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        screen.pause();
        assertEquals(27, loaded(all));
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        screen.settle();
        List<String> shown = rows(all);
        assertEquals("FSY202406011006 已完成", shown.get(shown.size() - 1));

        screen.click("待签约");
        screen.pause();
        RecyclerView signing = currentList(screen);
        assertEquals(Arrays.asList("FSY202406011003 待签约"), rows(signing));
        // 1002 报价后进入待签约：下拉刷新后出现在列表里
        post("app/order/order_baojia", "member_id", FSYApp.getInstance().getId(), "token", FSYApp.getInstance().getToken(),
                "order_id", "1002", "price", "260", "mianji", "10", "cailiao_json", "[{\"cailiao_id\":\"1\",\"num\":1}]",
                "weixiu_json", "[\"http://127.0.0.1/b.png\"]");
        // Quoting 1002 through the API moves it to this tab, but only after a refresh. The
        // recycler's parent is the page's SwipeRefreshLayout, and refreshing it lists 1002 above
        // 1003.
        pullToRefresh((SwipeRefreshLayout) signing.getParent());
        screen.pause();
        assertEquals(Arrays.asList("FSY202406011002 待签约", "FSY202406011003 待签约"), rows(signing));

        // Clicking a row passes its order id as the "orderId" extra.
        signing.getChildAt(0).performClick();
        screen.settle();
        assertTrue(screen.activity() instanceof ConstructorOrderDetailActivity);
        assertEquals("1002", screen.activity().getIntent().getStringExtra("orderId"));
    }

    @Test
    public void confirmVisitReloadsDetailAndCallDialogDials() throws Exception {
        login(CONSTRUCTOR, "2");
        AppStart.Screen screen = open(ConstructorMainActivity.class, null);
        screen.click("待上门");
        screen.pause();
        currentList(screen).getChildAt(0).performClick();
        screen.pause();
        assertTrue(screen.activity() instanceof ConstructorOrderDetailActivity);
        // These views are kept and checked again after confirming, which shows that the detail
        // reloads in place.
        TextView status = screen.activity().findViewById(R.id.tv_status), btn1 = screen.activity().findViewById(R.id.btn_1);
        assertEquals("待上门", status.getText().toString());
        assertEquals("张先生(先生)", ((TextView) screen.activity().findViewById(R.id.name)).getText().toString());
        assertEquals(1, ((RecyclerView) screen.activity().findViewById(R.id.recycler_photo)).getChildCount());
        screen.click("确认上门");
        screen.settle();
        screen.click("确定");
        screen.pause();
        // Confirming moves the order to status 6 and assigns constructor 2; the same views then
        // show the awaiting-quote state and the quote button.
        assertEquals(6, server.order("1001").get("status").getAsInt());
        assertEquals("2", server.order("1001").get("constructor_id").getAsString());
        assertEquals("待报价", status.getText().toString());
        assertEquals("立即报价", btn1.getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        // Tapping the phone number opens a dialog whose call button starts ACTION_DIAL with a tel:
        // URI, which Robolectric records instead of launching.
        screen.click("13800000001");
        screen.settle();
        screen.click("呼叫");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getData().toString());
    }

    @Test
    public void detailButtonsFollowStatus() throws Exception {
        login(CONSTRUCTOR, "2");
        Application app = RuntimeEnvironment.getApplication();
        // 物料运输：可看报价与合同
        AppStart.Screen screen = openDetail("1004");
        TextView btn1 = screen.activity().findViewById(R.id.btn_1);
        assertEquals("查看报价", btn1.getText().toString());
        // Order 1004 offers both quote and contract, and the contract opens WebViewActivity with
        // the order id in the url.
        screen.click("查看合同");
        Intent contract = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), contract.getComponent().getClassName());
        assertTrue(contract.getStringExtra("url").endsWith("/app/h5/hetong_show?id=1004"));

        // 已完成但用户未评价
        screen = openDetail("1006");
        // A completed order without a review only shows a toast.
        screen.click("查看评价");
        assertEquals("暂未评价", toast());

        // 已在另一台手机上确认过上门：再确认被拒，提示服务端的原因
        screen = openDetail("1001");
        // Confirming through the API first makes the app's own confirm be refused; the server's
        // message is shown and the status text is unchanged.
        post("app/order/order_shangmen", "member_id", FSYApp.getInstance().getId(), "token", FSYApp.getInstance().getToken(), "order_id", "1001");
        screen.click("确认上门");
        screen.settle();
        screen.click("确定");
        screen.pause();
        assertEquals("订单状态已变更，请刷新", toast());
        assertEquals("待上门", ((TextView) screen.activity().findViewById(R.id.tv_status)).getText().toString());

        // 详情没有取到：点电话什么也不发生
        screen = openDetail("1099");
        // For an unknown id the detail load fails with a toast, and the phone tap stays on this
        // screen.
        assertEquals("订单不存在", toast());
        screen.click("tv_contact_phone");
        assertTrue(screen.activity() instanceof ConstructorOrderDetailActivity);
    }

    @Test
    public void mineOrderIconsOpenTheirTab() throws Exception {
        login(CONSTRUCTOR, "2");
        AppStart.Screen main = open(ConstructorMainActivity.class, null);
        main.click("我的");
        main.settle();
        RecyclerView icons = main.activity().findViewById(R.id.recycler_order);
        // Expected orders are listed in the same order as the icons: icon i should open a tab
        // holding only orders[i], with the icon's label as its status.
        String[] orders = {"FSY202406011001", "FSY202406011002", "FSY202406011003", "FSY202406011005", "FSY202406011006"};
        for (int i = 0; i < icons.getChildCount(); i++) {
            String name = ((TextView) icons.getChildAt(i).findViewById(R.id.tv_icon_name)).getText().toString();
            icons.getChildAt(i).performClick();
            // Each click only records the started intent; the test opens ConstructorOrderActivity
            // with that intent to check the selected tab.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AppStart.Screen screen = open(ConstructorOrderActivity.class, next);
            screen.pause();
            assertEquals(Arrays.asList(orders[i] + " " + name), rows(currentList(screen)));
        }
        // The count is checked after the loop so that a list with no icons cannot pass silently.
        assertEquals(5, icons.getChildCount());
    }
}
