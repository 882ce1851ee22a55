/*
 * Robolectric tests for the user side of the app: the home page's banner, ticker, paged order
 * list, shortcuts, service sheet and located city; the mine page and the screens it opens; the
 * help web page, cache clearing, log-out and the update prompt. Each test logs in through
 * AppTestSupport and starts UserMainActivity, drives it with AppStart.Screen clicks, pauses and
 * settles, then checks views, toasts, dialogs and started intents. The private helpers find a
 * fragment's view, search visible text in the window or in the latest dialog, and read started
 * intents oldest first, so a test reads intents in the order its clicks started them.
 */
package com.app.fsy.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.booking.BookingTest.KejiyuanGeocoder;
import com.app.fsy.adapter.OrderAdapter;
import com.app.fsy.bean.UserBean;
import com.app.fsy.ui.common.IdentitySelectionActivity;
import com.app.fsy.ui.common.MaterialActivity;
import com.app.fsy.ui.common.MsgActivity;
import com.app.fsy.ui.common.UserInfoActivity;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.user.EngineeringCaseActivity;
import com.app.fsy.ui.user.OneKeyBookActivity;
import com.app.fsy.ui.user.UserHomeFragment;
import com.app.fsy.ui.user.UserMainActivity;
import com.app.fsy.ui.user.UserMineFragment;
import com.app.fsy.ui.user.UserOrderActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 任务 14–17、20、21：用户主页（首页、我的）、网页、清除缓存、退出登录、更新提示 */
@Config(qualifiers = "w411dp-h1200dp", shadows = KejiyuanGeocoder.class)
public class UserMainTest extends AppTestSupport {

    @Test
    public void homeShowsBannerTickerOwnOrdersAndLoadsMore() throws Exception {
        UserBean user = login(USER, "1");
        for (int i = 0; i < 15; i++) book(user); // 6 + 15 = 21 单，多于一页 20 单
        AppStart.Screen screen = open(UserMainActivity.class, null);
        screen.pause();
        View home = page(screen, UserHomeFragment.class);
        // The banner must hold exactly three slides; getRealCount counts the real items, not the
        // extra copies a looping banner adds.
        assertEquals(3, ((Banner) home.findViewById(R.id.banner)).getRealCount());
        assertNotNull(find(home.findViewById(R.id.bulletin_view), "王女士于")); // 最新的预约
        RecyclerView list = home.findViewById(R.id.recycler_home);
        OrderAdapter orders = (OrderAdapter) list.getAdapter();
        // The first load fetches one page of 20, so one of the 21 orders is still left on the
        // server.
        assertEquals(20, orders.getData().size());
        // At least one order row must show the 待上门 status label; find matches by prefix anywhere
        // in the page.
        assertNotNull(find(home, "待上门"));

        list.scrollToPosition(orders.getItemCount() - 1); // 划到底：加载第 2 页
        screen.pause();
        assertEquals(21, orders.getData().size());
        // Page 2 appends only the one remaining order, which lands at index 20 after the first
        // page.
        assertEquals("FSY202406011006", orders.getData().get(20).getOrder_no());

        // A 22nd order is booked after the list has loaded, so only a refresh can bring it in.
        book(user);
        // SwipeRefreshLayout starts a refresh only while its list cannot scroll further up, so the
        // list goes back to the top first.
        list.scrollToPosition(0);
        screen.pause();
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh);
        pullToRefresh(swipe);
        screen.pause();
        assertFalse(swipe.isRefreshing());
        // Refresh reloads page 1 only: the list shrinks from 21 back to 20 and now includes the
        // newly booked order 1022.
        assertEquals(20, orders.getData().size());
        assertTrue(orders.getData().stream().anyMatch(o -> o.getOrder_id().equals("1022")));
    }

    @Test
    public void newUserSeesNoOrdersUnderTheHeader() throws Exception {
        // Moves all six seeded orders, ids 1001 to 1006, to member 2, so user 1 has none while the
        // header part of the page still renders.
        for (int id = 1001; id <= 1006; id++) server.order(String.valueOf(id)).addProperty("member_id", "2");
        login(USER, "1");
        AppStart.Screen screen = open(UserMainActivity.class, null);
        screen.pause();
        View home = page(screen, UserHomeFragment.class);
        assertNotNull(find(home, "暂无订单"));
        assertNotNull(find(home, "工程案例"));
    }

    @Test
    public void homeShortcutsServiceSheetAndCity() throws Exception {
        server.config().addProperty("kefu", "800012345"); // 只有一个 QQ 客服也要列出
        login(USER, "1");
        AppStart.Screen screen = open(UserMainActivity.class, null);
        screen.pause();
        View home = page(screen, UserHomeFragment.class);
        String[] shortcuts = {"一键预约", "工程案例", "材料展示", "关于售后"};
        Class<?>[] screens = {OneKeyBookActivity.class, EngineeringCaseActivity.class, MaterialActivity.class, WebViewActivity.class};
        // shortcuts and screens are paired by index: each click must start the activity at the
        // same position, read back with next().
        for (int i = 0; i < shortcuts.length; i++) {
            screen.click(shortcuts[i]);
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }

        // The service icon opens a sheet listing the QQ number and the phone numbers; find falls
        // back to the latest dialog to reach its rows.
        home.findViewById(R.id.iv_service).performClick();
        screen.settle();
        assertNotNull(find(screen, "选择客服"));
        assertNotNull(find(screen, "QQ客服：800012345"));
        assertNotNull(find(screen, "电话客服：13800138000"));
        View row = find(screen, "电话客服：400-800-1234"); // 点整行（行里的文字控件自己不处理点击）
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Tapping a phone row opens the dialer with the number filled in (ACTION_DIAL) rather than
        // placing the call.
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        TextView city = home.findViewById(R.id.tv_address);
        // No fix has arrived yet, so the label still shows the 定位中 placeholder.
        assertEquals("定位中", city.getText().toString());
        // The fix is reverse-geocoded through the Geocoder shadow named in @Config; settle lets
        // the posted result reach the label.
        gpsFix();
        screen.settle();
        assertEquals("深圳市", city.getText().toString());
    }

    /** 手机得到一次 GPS 定位（科技园） */
    private static void gpsFix() {
        // A GPS-provider fix; Robolectric's simulateLocation records it as that provider's last
        // known location and passes it to listeners registered for the provider.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.95);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(here);
    }

    /**
     * Has no assertion: it passes as long as a fix arriving after the home activity is destroyed,
     * and any main-thread work that fix posts, throw nothing.
     */
    @Test
    public void fixAfterTheHomeIsClosedIsDropped() throws Exception {
        login(USER, "1");
        // Built directly instead of through open() so the test holds the controller and can take
        // the activity through pause, stop and destroy.
        ActivityController<UserMainActivity> main = Robolectric.buildActivity(UserMainActivity.class).setup();
        new AppStart.Screen(main).pause();
        main.pause().stop().destroy();
        gpsFix();
        // Runs any location callback the late fix queued on the main looper.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void locationOffShowsTheFailure() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the stub location client reports error 13 with the text
        // 定位失败，请打开GPS或网络定位 instead of locating.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        login(USER, "1");
        AppStart.Screen screen = open(UserMainActivity.class, null);
        screen.pause();
        // The toast joins the prefix 定位失败: to the client's error text, and the city label keeps
        // its placeholder.
        assertEquals("定位失败:定位失败，请打开GPS或网络定位", toast());
        assertEquals("定位中", ((TextView) page(screen, UserHomeFragment.class).findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void mineShowsStoredUserAndOpensItsScreens() throws Exception {
        AppStart.Screen screen = mine();
        View mine = page(screen, UserMineFragment.class);
        // The name shown is the stored user's nickname, 张先生 for the seeded user 1.
        assertEquals("张先生", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        screen.click("修改资料");
        assertEquals(UserInfoActivity.class.getName(), next().getComponent().getClassName());
        // 全部订单 opens the order list on tab 0; each status entry passes its own tab index, 3 for
        // 运输中.
        screen.click("全部订单 >");
        assertEquals(0, next().getIntExtra("position", -1));
        screen.click("运输中");
        Intent order = next();
        assertEquals(UserOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(3, order.getIntExtra("position", -1));
        mine.findViewById(R.id.iv_msg).performClick();
        assertEquals(MsgActivity.class.getName(), next().getComponent().getClassName());

        // Blanking the stored nickname and switching tabs away and back makes the fragment show
        // the stored user again; an empty nickname must appear as the 未设置昵称 placeholder.
        UserBean user = FSYApp.getInstance().getUserInfo();
        user.setNick_name("");
        FSYApp.getInstance().saveUserInfo(user);
        screen.activity().findViewById(R.id.rb_home).performClick();
        screen.activity().findViewById(R.id.rb_mine).performClick();
        screen.settle();
        assertEquals("未设置昵称", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void helpCentreOpensItsWebPage() throws Exception {
        AppStart.Screen screen = mine();
        screen.click("帮助中心");
        screen.settle();
        assertTrue(screen.activity() instanceof WebViewActivity);
        assertNotNull(find(screen, "帮助中心"));
        WebView web = screen.activity().findViewById(R.id.wv_webview);
        // The help page loads article id 4 on the H5 host.
        assertEquals("https://h5.demo-app.example/app/h5/article_show?id=4", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void clearCacheEmptiesTheCacheDirs() throws Exception {
        AppStart.Screen screen = mine();
        // A 2048-byte file makes the cache directory non-empty before clearing.
        File cached = new File(screen.activity().getCacheDir(), "page.html");
        Files.write(cached.toPath(), new byte[2048]);
        screen.click("清除缓存");
        screen.settle();
        assertNotNull(find(screen, "确定清除"));
        screen.click("确定");
        screen.settle();
        // Confirming dismisses the dialog before the success toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("清除成功", toast());
        assertFalse(cached.exists());
        // list() returns null for a missing directory, so a length of 0 also shows the directory
        // itself was kept and only its contents removed.
        assertEquals(0, screen.activity().getCacheDir().list().length);
    }

    @Test
    public void logOutClearsTheUserAndReturnsToRoleChoice() throws Exception {
        AppStart.Screen screen = mine();
        Activity main = screen.activity();
        screen.click("退出登录");
        screen.settle();
        // No settle after 确定: the log-out must already have taken effect when the click returns.
        screen.click("确定");
        assertFalse(FSYApp.getInstance().login);
        assertEquals("", SPUtils.getInstance().getString("UserBean", ""));
        // Log-out starts the role choice screen and finishes the home activity.
        assertEquals(IdentitySelectionActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void updatePromptOnlyForANewerVersion() throws Exception {
        login(USER, "1");
        open(UserMainActivity.class, null).pause();
        // With the seeded config no update dialog appears, so a later assertSame cannot match a
        // dialog from the first open.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Raising version_android to 2 makes the next opened home show the prompt, as 2 is newer
        // than the installed version code.
        server.config().addProperty("version_android", "2");
        open(UserMainActivity.class, null).pause();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals("1.修复已知问题\n2.优化使用体验", shadowOf(dialog).getMessage().toString());

        // 手机上装的已是版本 2：用户和施工方的主页都不再提示
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        open(UserMainActivity.class, null).pause();
        login(CONSTRUCTOR, "2");
        open(ConstructorMainActivity.class, null).pause();
        // assertSame shows that neither the user home nor the constructor home showed a new dialog
        // once version code 2 was installed.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** 登录用户，打开主页并切到「我的」 */
    private AppStart.Screen mine() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = open(UserMainActivity.class, null);
        screen.pause();
        screen.click("我的");
        screen.settle();
        return screen;
    }

    private void book(UserBean user) throws Exception {
        // Creates one order for the user through the order API; yuyue_time is now in Unix seconds
        // plus 86400, one day ahead, and pic_json is a one-element JSON array whose URL is built
        // from the fsy.base_url system property.
        JsonObject r = post("app/order/order_creat", "member_id", user.getId(), "token", user.getToken(), "name", "王女士", "sex", "2",
                "phone", "13700000000", "address_xiangxi", "深圳市南山区", "yuyue_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400),
                "weixiu_weizhi", "屋顶", "pic_json", "[\"" + System.getProperty("fsy.base_url") + "files/seed_a.png\"]");
        // Any code other than 1 fails the booking at once, before the test goes on.
        assertEquals(1, r.get("code").getAsInt());
    }

    /**
     * Returns the root view of the first added fragment of the given class, or fails with an
     * AssertionError naming the class.
     */
    private static View page(AppStart.Screen screen, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) screen.activity()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("没有 " + cls.getSimpleName());
    }

    private static Intent next() {
        // getNextStartedActivity removes and returns the oldest unread started intent, or null
        // when there is none, so each call moves on to the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View find(AppStart.Screen screen, String text) {
        // Searches the activity window first and falls back to the latest dialog only when nothing
        // matches there and a dialog has been shown.
        View v = find(screen.activity().getWindow().getDecorView(), text);
        Dialog d = ShadowDialog.getLatestDialog();
        return v != null || d == null ? v : find(d.getWindow().getDecorView(), text);
    }

    /** 可见的、文字以 text 开头的 TextView */
    private static View find(View v, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches by prefix, so 王女士于 finds the ticker line and 电话客服：400-800-1234 finds a full row.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        if (v instanceof ViewGroup) {
            // Depth-first in child order; the first match found is returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
