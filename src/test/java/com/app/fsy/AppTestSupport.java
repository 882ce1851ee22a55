/*
 * Base class for the app's Robolectric tests. It fixes one backend port once per class load,
 * starts a fresh BackendServer on that port before each test and stops it afterwards. Before each
 * test it also clears preferences, the app's login info and the utilcode Application, so no test
 * inherits another's state. The helpers then drive the app as a user would: post talks to the
 * backend directly, login saves the result, open builds a screen and waits on it, and
 * pullToRefresh, pickPhotos, texts and toast simulate gestures or read what is shown. The
 * fsy.base_url system property links them: port() reads or sets it, and post builds its URLs from
 * it.
 */
package com.app.fsy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.bean.UserBean;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 测试基类：每个测试一个新的后端替身（同一端口，fsy.base_url 指向它），并授予应用申请的权限 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * Mobile numbers of the two seeded accounts used with login, one user and one constructor, and
     * the password both share.
     */
    protected static final String USER = "13800000001", CONSTRUCTOR = "13900000002", PWD = "123456";
    /**
     * Set once when the class initialises, so every test that shares this class reuses one port
     * and one base URL.
     */
    private static final int PORT = port();
    protected BackendServer server;

    private static int port() {
        String url = System.getProperty("fsy.base_url");
        if (url != null) return Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1"));
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("fsy.base_url", "http://127.0.0.1:" + s.getLocalPort() + "/");
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void startBackend() throws IOException {
        server = new BackendServer(PORT);
        server.start();
        // SPUtils 把 SharedPreferences 缓存在静态表里，会跨测试保留：每个测试从空的存储开始
        SPUtils.getInstance().clear(true);
        // Runs after the preference clear, so the app object's login state also starts empty for
        // each test.
        FSYApp.getInstance().cleanLoginInfo();
        // utilcode 在静态字段里记着第一个测试的 Application：指向本测试的
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // Granted up front so screens that check storage or location go ahead without a dialog; a
        // test that wants the dialog denies them again, as BookingTest does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** 直接向后端发表单请求，返回整个应答 {code, msg, data} */
    protected JsonObject post(String path, String... fields) throws IOException {
        // fields are name/value pairs in turn, e.g. ("mobile", "138…", "pwd", "123456") becomes
        // mobile=138…&pwd=123456; only values are URL-encoded, and the count must be even.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fsy.base_url") + path).openConnection();
        // setDoOutput turns the request into a POST, and the body is written out before the
        // response is read.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so only successful responses
        // reach the parser; the body must be a JSON object.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at end of stream; the > 0 test stops there and on a zero-length read
        // too.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** 以种子账号登录（type "1" 用户，"2" 施工方），像 LoginActivity 一样保存用户与角色 */
    protected UserBean login(String mobile, String type) throws IOException {
        // type selects the role the account logs in as, and the data member of the reply is mapped
        // straight onto UserBean.
        JsonObject r = post("app/login/login", "mobile", mobile, "pwd", PWD, "type", type);
        UserBean user = new Gson().fromJson(r.get("data"), UserBean.class);
        // Same key LaunchTest reads after a role is chosen.
        SPUtils.getInstance().put("type", type);
        FSYApp.getInstance().saveUserInfo(user);
        return user;
    }

    /** 打开一个页面并处理完它的请求 */
    protected AppStart.Screen open(Class<? extends Activity> cls, Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible before the screen
        // waits on it.
        AppStart.Screen screen = new AppStart.Screen(intent == null ? Robolectric.buildActivity(cls).setup()
                : Robolectric.buildActivity(cls, intent).setup());
        screen.settle();
        return screen;
    }

    /**
     * 手指在列表顶部向下拉后松开。Robolectric 不调用视图动画的 onAnimationEnd：
     * 转圈到位后 SwipeRefreshLayout 的回调（它再通知页面刷新）由测试代为结束。
     */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // Every event shares down time t and has a growing event time, so the layout sees one
        // continuous gesture.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Twenty moves in 60-pixel steps from y=60 down to y=1200, far enough that the assertion
        // below expects refreshing to have begun.
        for (int y = 60; y <= 1200; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue("下拉没有开始刷新", layout.isRefreshing());
        // The private field is looked up by its name; if it is absent, getDeclaredField throws
        // NoSuchFieldException.
        Field end = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        end.setAccessible(true);
        ((Animation.AnimationListener) end.get(layout)).onAnimationEnd(null);
    }

    /**
     * 隔一秒（连点会被忽略）点图片格子 gridId 的添加格子打开相册，用户在相册里选了这些图片：
     * 测试自己做的图片文件（按名字 .png 或 .jpg，颜色各不相同）。名字以 original 开头的是勾了「原图」选的：
     * 相册不压缩它，只交回原图路径。返回这些文件。
     */
    protected static List<File> pickPhotos(AppStart.Screen screen, int gridId, String... names) throws Exception {
        screen.pause();
        RecyclerView grid = screen.activity().findViewById(gridId);
        // The add cell is taken to be the grid's last child, and its fiv view receives the click.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(com.base.library.R.id.fiv).performClick();
        // Only checks that a gallery activity was asked to start; it never runs, so its result is
        // delivered by hand below.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName()
                .startsWith("com.luck.picture.lib."));
        List<File> files = new ArrayList<>();
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap b = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            // Colour shifts by index, e.g. the first image is 0xFF336699 and the second
            // 0xFF33669A, so each file's bytes differ and uploads can be told apart.
            b.eraseColor(0xFF336699 + files.size());
            boolean png = name.endsWith(".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Quality 90 applies to JPEG only; PNG output ignores it.
                b.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // Original picks carry an original path, and the rest are marked compressed with the
            // same file as compress path, so either way the path the app reads names the test's
            // own file.
            if (name.startsWith("original")) {
                m.setOriginal(true);
                m.setOriginalPath(f.getPath());
            } else {
                m.setCompressPath(f.getPath());
                m.setCompressed(true);
            }
            m.setMimeType(png ? "image/png" : "image/jpeg");
            picked.add(m);
            files.add(f);
        }
        // Hands the picks to the picker's static result listener, as the gallery would on confirm.
        PictureSelectionConfig.listener.onResult(picked);
        screen.settle();
        return files;
    }

    /** v 里看得见的文字（各 TextView 的文字，按视图顺序） */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only the view's own visibility is checked, and returning here also hides the text of
        // every descendant of an invisible or gone parent.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** 最近一条提示的文字（Toast 的文字或其自定义视图里的文字） */
    protected static String toast() {
        return AppStart.Screen.toastText();
    }
}
