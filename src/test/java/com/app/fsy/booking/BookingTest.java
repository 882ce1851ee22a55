/*
 * Exercises user-side booking against the stub backend. The first test finds a place on the
 * one-key booking screen from a simulated GPS fix. The others fill and submit the booking form
 * with photos, check the order of required-field messages, and answer the location-permission
 * prompt from the main screen's booking entries. The Geocoder shadow pins every coordinate to one
 * address so the located text is fixed, and the screen size is set for the whole class. Helpers
 * build the form from a chosen place, pick a time, press book, answer permission dialogs and read
 * views.
 */
package com.app.fsy.booking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.R;
import com.app.fsy.adapter.SearchResultAdapter;
import com.app.fsy.cons.Cons;
import com.app.fsy.ui.user.OneKeyBookActivity;
import com.app.fsy.ui.user.UserFillFormActivity;
import com.app.fsy.ui.user.UserMainActivity;
import com.app.fsy.ui.user.UserOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 任务 22、23：一键预约（定位、附近地点、关键字搜索）与填写预约单下单 */
@Config(qualifiers = "w411dp-h1200dp", shadows = BookingTest.KejiyuanGeocoder.class)
public class BookingTest extends AppTestSupport {

    /** 系统的逆地理编码服务：任何坐标都在深圳科技园 */
    @Implements(Geocoder.class)
    public static class KejiyuanGeocoder {
        /**
         * lat, lon and max are ignored; the single address line returned is what the first test
         * expects in tv_location.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAdminArea("广东省");
            a.setLocality("深圳市");
            a.setSubLocality("南山区");
            a.setAddressLine(0, "广东省深圳市南山区科技园路1号");
            return Collections.singletonList(a);
        }
    }

    @Test
    public void oneKeyBookListsNearbyPlacesSearchesAndOpensTheForm() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = open(OneKeyBookActivity.class, null);
        screen.type("keywords", "花园");
        screen.activity().findViewById(R.id.iv_search).performClick();
        // A search before any fix has arrived only asks the user to wait.
        assertEquals("正在定位，请稍候", toast());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5400);
        here.setLongitude(113.9470);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Feeds the fix to listeners registered with the location manager; settle then lets the
        // screen update from it.
        shadowOf(lm).simulateLocation(here);
        screen.settle();
        assertEquals("广东省深圳市南山区科技园路1号", text(screen, R.id.tv_location));
        assertEquals("", titles(screen).get(0)); // 当前位置在第一行

        screen.activity().findViewById(R.id.iv_search).performClick();
        screen.settle();
        assertEquals(Arrays.asList("", "科苑花园", "后海花园"), titles(screen)); // 福田中心花园在 5 公里外

        screen.click("科苑花园\n南山区科苑路16号");
        screen.settle();
        assertTrue(screen.activity() instanceof UserFillFormActivity);
        // The form's address joins province, city, district, street and title:
        // 广东省+深圳市+南山区+科苑路16号+科苑花园.
        assertEquals("广东省深圳市南山区科苑路16号科苑花园", text(screen, R.id.address));
    }

    @Test
    public void placingAnOrderUploadsThePhotosAndCreatesIt() throws Exception {
        AppStart.Screen screen = form();
        screen.type("name", "王女士");
        screen.type("phone", "13700000000");
        screen.type("desc", "卫生间漏水到楼下");
        screen.click("女士");
        // In seconds, like yuyue_time; taken before the picker so the picked current time falls
        // between this and the later now.
        long before = System.currentTimeMillis() / 1000;
        pickTime(screen);
        screen.click("墙面");
        // One compressed JPEG and one PNG picked as original, so both branches of pickPhotos reach
        // the upload.
        List<File> photos = pickPhotos(screen, R.id.recycler_photo, "leak0.jpg", "original_leak1.png");
        book(screen);
        screen.click("确定");
        screen.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("预约成功"));
        screen.pause();
        assertTrue(screen.activity() instanceof UserOrderActivity);
        assertEquals(0, screen.activity().getIntent().getIntExtra("position", -1));

        // The new order is looked up by id 1007; eachEmptyRequiredFieldShowsItsMessageInOrder
        // expects that same id to stay unused.
        JsonObject o = server.order("1007");
        assertTrue(texts(screen.activity().getWindow().getDecorView()).contains(o.get("order_no").getAsString()));
        assertEquals(1, o.get("status").getAsInt());
        assertEquals("1", o.get("member_id").getAsString());
        // sex "2" is what choosing 女士 sends; jingdu and weidu come from the PoiItem built in
        // form().
        String[][] fields = {{"name", "王女士"}, {"sex", "2"}, {"phone", "13700000000"}, {"weixiu_weizhi", "墙面"},
                {"weixiu_desc", "卫生间漏水到楼下"}, {"address_xiangxi", "广东省深圳市南山区科苑路16号科苑花园"},
                {"jingdu", "113.9452"}, {"weidu", "22.5431"}};
        for (String[] f : fields) assertEquals(f[0], f[1], o.get(f[0]).getAsString());
        long time = o.get("yuyue_time").getAsLong();
        // Inclusive range in seconds, since confirming the picker keeps the current time.
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000);
        assertEquals(2, o.getAsJsonArray("pic_list").size());
        for (int i = 0; i < 2; i++) {
            String url = o.getAsJsonArray("pic_list").get(i).getAsString();
            assertTrue(url, url.startsWith(System.getProperty("fsy.base_url") + "files/"));
            // Each uploaded file must come back byte for byte equal to its source, in pick order.
            assertTrue(Arrays.equals(Files.readAllBytes(photos.get(i).toPath()), fetch(url)));
        }
    }

    @Test
    public void eachEmptyRequiredFieldShowsItsMessageInOrder() throws Exception {
        AppStart.Screen screen = form();
        // Clearing the prefilled address makes the address check the first to fail.
        screen.type("address", "");
        book(screen);
        assertEquals("请选择正确的地址", toast());
        screen.type("address", "深圳市南山区科苑路16号");
        book(screen);
        assertEquals("请填写姓名", toast());
        screen.type("name", "王女士");
        book(screen);
        assertEquals("请选择预约时间", toast());
        pickTime(screen);
        book(screen);
        assertEquals("请选择修缮位置", toast());
        screen.click("屋顶");
        book(screen);
        assertEquals("请上传照片", toast());
        // None of the failed attempts created an order.
        assertNull(server.order("1007"));
    }

    @Test
    public void bookingEntriesAskForLocationAndOpenOneKeyBookOnceAllowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location is denied again after the base setup granted it, and a rationale is reported
        // for each location permission.
        shadowOf(app).denyPermissions(Cons.LOCATION);
        for (String p : Cons.LOCATION) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        login(USER, "1");
        AppStart.Screen screen = open(UserMainActivity.class, null);
        Activity main = screen.activity();
        answer(main, false); // 首页定位城市时的申请
        // Reset so the toast check below sees only what the booking entry produced.
        ShadowToast.reset();
        screen.click("一键预约");
        answer(main, false);
        assertEquals("获取定位权限失败", toast());

        // The second entry asks in the same way; allowing this time opens one-key booking.
        screen.click("预约");
        answer(main, true);
        screen.settle();
        assertTrue(screen.activity() instanceof OneKeyBookActivity);
    }

    /** 系统权限对话框：对刚申请的定位权限作答（允许时由系统授予） */
    private static void answer(Activity a, boolean allow) {
        // Runs pending main-looper tasks so a request made from posted work has already been
        // issued.
        ShadowLooper.idleMainLooper();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Arrays.asList(Cons.LOCATION), Arrays.asList(names));
        if (allow) shadowOf(a.getApplication()).grantPermissions(names);
        // One result per requested name, all granted or all denied.
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Delivered as the activity result of the request intent, with the names and per-name
        // results a permission request returns.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** 从一键预约选中「科苑花园」后的预约单 */
    private AppStart.Screen form() throws Exception {
        login(USER, "1");
        // These coordinates reappear in the order as weidu 22.5431 and jingdu 113.9452.
        PoiItem place = new PoiItem("P002", new LatLonPoint(22.5431, 113.9452), "科苑花园", "科苑路16号");
        place.setProvinceName("广东省");
        place.setCityName("深圳市");
        place.setAdName("南山区");
        return open(UserFillFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserFillFormActivity.class).putExtra("poiItem", place));
    }

    /** 打开时间选择器，直接确定（当前时间） */
    private static void pickTime(AppStart.Screen screen) throws Exception {
        screen.activity().findViewById(R.id.book_time).performClick();
        screen.settle();
        screen.click("确定");
        screen.settle();
        // A non-empty time field shows that confirming the picker filled it.
        assertFalse(text(screen, R.id.book_time).isEmpty());
    }

    /** 隔一秒点「立即预约」（连点会被忽略） */
    private static void book(AppStart.Screen screen) throws Exception {
        screen.pause();
        screen.click("立即预约");
        screen.settle();
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String text(AppStart.Screen screen, int id) {
        return ((TextView) screen.activity().findViewById(id)).getText().toString();
    }

    private static List<String> titles(AppStart.Screen screen) {
        // Reads the adapter's data rather than its views, so rows outside the visible area count
        // too.
        SearchResultAdapter a = (SearchResultAdapter) ((RecyclerView) screen.activity().findViewById(R.id.recycler)).getAdapter();
        List<String> out = new ArrayList<>();
        for (PoiItem p : a.getData()) out.add(p.getTitle());
        return out;
    }
}
