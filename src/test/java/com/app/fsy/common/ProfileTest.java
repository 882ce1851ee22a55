/*
 * Robolectric tests cover editing the profile: sex and avatar, nickname, phone number and home
 * address, each checked both on screen and in the test server's member record. GraphicsMode NATIVE
 * makes view drawing produce real pixels, which the avatar test needs to read the colour shown.
 * Dialogs are inspected through ShadowDialog.getLatestDialog with the collect helper, which walks
 * a view tree. scroll and clickLast build on it to turn number-picker wheels and press menu
 * entries. Server-issued values such as the SMS code are read back from the test server instead of
 * being written into the test.
 */
package com.app.fsy.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.ui.common.ChangePhoneActivity;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.constructor.ConstructorMineFragment;
import com.app.fsy.ui.common.LiveAddressActivity;
import com.app.fsy.ui.common.ModifyNicknameActivity;
import com.app.fsy.ui.common.UserInfoActivity;
import com.app.fsy.ui.user.UserMainActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 任务 8–11：个人信息（头像、性别）、修改昵称、更换手机号、居住地址 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestSupport {

    /** 任务 8：从「我的」点名字进入个人信息，显示服务器的资料；改性别、换头像 */
    @Test
    public void profileShowsServerDataAndSavesSexAndAvatar() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = new AppStart.Screen(Robolectric.buildActivity(UserMainActivity.class).setup());
        screen.pause();
        screen.click("我的");
        screen.pause();
        screen.click("张先生");
        screen.settle();
        Activity info = screen.activity();
        assertTrue(info instanceof UserInfoActivity);
        assertEquals("张先生", text(info, R.id.tv_name));
        assertEquals("男", text(info, R.id.tv_sex));
        // The phone number is shown masked, with its middle four digits replaced by asterisks.
        assertEquals("138****0001", text(info, R.id.tv_phone));
        assertEquals("广东省深圳市南山区科技园路1号", text(info, R.id.tv_address_manage));

        screen.click("性别");
        screen.pause();
        screen.click("女");
        screen.settle();
        assertEquals("女", text(info, R.id.tv_sex));
        // The chosen sex is saved to the server as an integer: picking 女 stores 2.
        assertEquals(2, server.member("1").get("sex").getAsInt());

        screen.click("头像");
        screen.pause();
        // Choosing from the album starts the picture library's own activity. The test then plays
        // that picker by writing a 60x60 red PNG into the cache and returning it as a compressed
        // LocalMedia.
        screen.click("从相册中选择");
        screen.settle();
        Activity picker = screen.activity();
        assertTrue(picker.getClass().getName().startsWith("com.luck.picture.lib."));
        // 用户在相册里选了一张图（压缩后的文件）
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File photo = new File(info.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // putIntentResult packs the list into the result intent, and finishing the picker delivers
        // RESULT_OK back to the info screen, which uploads the compressed path.
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        picker.finish();
        screen.pause();

        // The server stores a URL under base_url + "files/" whose bytes equal the written PNG, and
        // the app's cached user info holds the same URL, so both the upload and the local update
        // happened.
        String url = server.member("1").get("head_pic").getAsString();
        assertTrue(url, url.startsWith(System.getProperty("fsy.base_url") + "files/"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), readUrl(url));
        assertEquals(url, FSYApp.getInstance().getUserInfo().getHead_pic());
        // 头像显示的是上传后服务器返回的图片（红色）
        ImageView head = info.findViewById(R.id.iv_head);
        Bitmap shown = Bitmap.createBitmap(head.getWidth(), head.getHeight(), Bitmap.Config.ARGB_8888);
        head.draw(new Canvas(shown));
        // The bitmap matches the view's laid-out size, so the centre coordinates fall inside the
        // drawn image.
        assertEquals(Color.RED, shown.getPixel(head.getWidth() / 2, head.getHeight() / 2));
    }

    /** 任务 9：修改昵称，空昵称不提交；保存后「我的」显示新昵称 */
    @Test
    public void nicknameIsSavedAndShownInMine() throws Exception {
        login(CONSTRUCTOR, "2");
        // The controller is kept so the main activity's lifecycle can be driven after returning
        // from the edit screens.
        ActivityController<?> main = Robolectric.buildActivity(ConstructorMainActivity.class).setup();
        AppStart.Screen screen = new AppStart.Screen(main);
        screen.pause();
        screen.click("我的");
        screen.pause();
        screen.click("李师傅");
        screen.settle();
        screen.click("昵称");
        screen.settle();
        assertTrue(screen.activity() instanceof ModifyNicknameActivity);
        // The current nickname is shown as the field's hint, not as its text.
        assertEquals("李师傅", ((TextView) screen.activity().findViewById(R.id.et_nick_name)).getHint().toString());

        // Spaces alone count as empty: the prompt is shown and the server keeps the old name.
        screen.type("et_nick_name", "   ");
        screen.click("保存");
        screen.settle();
        assertEquals("请输入昵称", toast());
        assertEquals("李师傅", server.member("2").get("nick_name").getAsString());

        // Surrounding spaces are trimmed on save, and the edit screen closes back to the info
        // screen.
        screen.type("et_nick_name", " 王师傅 ");
        screen.click("保存");
        screen.settle();
        assertEquals("修改成功", toast());
        assertEquals("王师傅", server.member("2").get("nick_name").getAsString());
        assertTrue(screen.activity() instanceof UserInfoActivity);
        // 回到「我的」
        main.pause().stop().restart().start().resume();
        screen.settle();
        // The first ConstructorMineFragment found decides the test; if none is attached, the
        // AssertionError below fails it.
        for (Fragment f : ((FragmentActivity) main.get()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ConstructorMineFragment) {
                assertEquals("王师傅", ((TextView) f.getView().findViewById(R.id.tv_name)).getText().toString());
                return;
            }
        }
        throw new AssertionError("没有「我的」页");
    }

    /** 任务 10：用服务器发到新号码的验证码（code_type 3）更换手机号，之后可用新号码登录 */
    @Test
    public void phoneIsChangedWithTheIssuedCode() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = open(UserInfoActivity.class, null);
        screen.click("手机号");
        screen.pause();
        clickLast("更换手机号码");
        screen.settle();
        Activity change = screen.activity();
        assertTrue(change instanceof ChangePhoneActivity);

        screen.type("et_phone", "13800000009");
        screen.click("获取验证码");
        screen.settle();
        // The server issues the code for the new number with code_type 3, and lastSmsCode reads it
        // back so the test types the real value.
        String code = server.lastSmsCode("13800000009", "3");
        // Requesting a code starts the countdown label at 60s.
        assertEquals("60s", text(change, R.id.tv_get_code));
        screen.type("et_code", code);
        screen.click("确认修改");
        screen.settle();
        assertEquals("修改成功", toast());
        assertTrue(change.isFinishing());
        assertEquals("13800000009", server.member("1").get("mobile").getAsString());
        assertEquals("13800000009", FSYApp.getInstance().getUserInfo().getMobile());
        // Login answers code 1 for the new number and 0 for the old one, so the member's number
        // was replaced rather than added.
        assertEquals(1, post("app/login/login", "mobile", "13800000009", "pwd", PWD, "type", "1").get("code").getAsInt());
        assertEquals(0, post("app/login/login", "mobile", USER, "pwd", PWD, "type", "1").get("code").getAsInt());
    }

    /** 更换手机号的校验：号码长度、错误的验证码 */
    @Test
    public void phoneChangeRefusals() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = open(ChangePhoneActivity.class, null);
        // A ten-digit number is refused both when asking for a code and when confirming.
        screen.type("et_phone", "1380000000");
        screen.click("获取验证码");
        screen.settle();
        assertEquals("请输入正确的手机号", toast());
        screen.click("确认修改");
        screen.settle();
        assertEquals("请输入正确的手机号", toast());

        // A well-formed number with a code the server never issued is refused, and the screen
        // stays open.
        screen.type("et_phone", "13800000009");
        screen.type("et_code", "123456");
        screen.click("确认修改");
        screen.settle();
        assertEquals("验证码错误", toast());
        assertFalse(screen.activity().isFinishing());
    }

    /** 任务 11：省市区选择器（assets/province.json）加详细地址保存；缺省市区或详细地址时提示 */
    @Test
    public void addressIsPickedAndSaved() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = open(UserInfoActivity.class, null);
        screen.click("居住地址");
        screen.pause();
        Activity address = screen.activity();
        assertTrue(address instanceof LiveAddressActivity);
        assertEquals("广东省深圳市南山区", text(address, R.id.tv_city_choose));
        assertEquals("科技园路1号", ((TextView) address.findViewById(R.id.et_address)).getHint().toString());

        // The chooser already shows the stored region, yet saving before a region is picked is
        // refused.
        screen.click("保存");
        screen.settle();
        assertEquals("请输入省市区", toast());

        screen.click("所在地区");
        screen.pause();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are gathered from the dialog in tree order, and the first one holds the
        // provinces.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        assertEquals(Arrays.asList("北京市", "上海市", "广东省", "江苏省", "浙江省", "四川省"),
                Arrays.asList(wheels.get(0).getDisplayedValues()));
        // Scrolling forward from index 0, four rows reach 浙江省 (index 4 in the list above). One row
        // on the city wheel and two on the district wheel then give the choice shown below.
        scroll(wheels.get(0), 4);
        scroll(wheels.get(1), 1);
        scroll(wheels.get(2), 2);
        screen.click("确定");
        screen.settle();
        // The label joins the three parts with hyphens, while the server stores them concatenated
        // without separators.
        assertEquals("浙江省-宁波市-鄞州区", text(address, R.id.tv_city_choose));

        screen.click("保存");
        screen.settle();
        assertEquals("请输入详细地址", toast());

        screen.type("et_address", "天童南路588号");
        screen.click("保存");
        screen.settle();
        assertEquals("保存成功", toast());
        assertTrue(address.isFinishing());
        JsonObject me = server.member("1");
        assertEquals("浙江省宁波市鄞州区", me.get("city").getAsString());
        assertEquals("天童南路588号", me.get("address").getAsString());
    }

    /** 像读屏用户那样把滚轮向后滚 rows 格 */
    private static void scroll(NumberPicker wheel, int rows) {
        for (int i = 0; i < rows; i++) {
            wheel.getAccessibilityNodeProvider().performAction(View.NO_ID, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            wheel.computeScroll();
        }
    }

    /** 底部菜单的标题可能与菜单项同名：点最后一个 */
    private static void clickLast(String text) {
        // Every TextView of the latest dialog is collected and the last match in tree order wins,
        // so the text must be present in the dialog. The loop then climbs parents until it finds a
        // clickable view, since the text may sit inside a clickable row.
        List<TextView> found = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, found);
        View v = null;
        for (TextView tv : found) if (text.equals(tv.getText().toString())) v = tv;
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * The walk is depth-first pre-order: a view is added before its children, so results follow
     * the view tree's order.
     */
    private static <T> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    private static byte[] readUrl(String url) throws Exception {
        try (java.io.InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Reads in 8 KB chunks until read returns no more bytes.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
