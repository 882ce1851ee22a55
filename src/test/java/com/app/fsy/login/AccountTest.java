/*
 * Drives the account screens through Robolectric against the test server from AppTestSupport:
 * password and code login for both roles, registration, password reset and opening a push
 * notification. Each flow starts from the role choice screen through loginScreen, and the returned
 * Screen keeps following whichever activity is in front, so later clicks and asserts act on the
 * next page. User actions go through click or type followed by settle, so server answers and
 * activity starts are processed before checks. Successful logins are all verified by
 * assertLoggedIn, which compares app state, the server's member record and stored preferences.
 */
package com.app.fsy.login;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.ui.common.IdentitySelectionActivity;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.login.ForgetPwdActivity;
import com.app.fsy.ui.login.LoginActivity;
import com.app.fsy.ui.login.RegisterActivity;
import com.app.fsy.ui.user.UserMainActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 任务 3–7：密码登录、验证码登录、注册、忘记密码、推送通知打开 */
public class AccountTest extends AppTestSupport {

    /** 从选择身份进入登录页 */
    private AppStart.Screen loginScreen(String role) throws InterruptedException {
        // Clicking the role by its visible label is what leads to LoginActivity; the assert fails
        // here, early, if a role text no longer matches.
        AppStart.Screen screen = open(IdentitySelectionActivity.class, null);
        screen.click(role);
        screen.settle();
        assertTrue(screen.activity() instanceof LoginActivity);
        return screen;
    }

    /**
     * Clicking alone is not enough: settle lets the resulting request and any screen change finish
     * before the caller checks toasts or the current activity.
     */
    private static void submit(AppStart.Screen screen, String button) throws InterruptedException {
        screen.click(button);
        screen.settle();
    }

    /**
     * Reads the push alias from the private "jpush" preferences; it is null when no alias was
     * written, so assertLoggedIn fails for a session that never set one.
     */
    private static String alias() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null);
    }

    /**
     * Checks one login from four sides: the front activity is the role's main screen (its class
     * name is the failure message), the app id and token match the server member, the push alias
     * equals the id, and no stored preference value equals PWD.
     */
    private void assertLoggedIn(String id, Class<?> main, AppStart.Screen screen) {
        assertTrue(screen.activity().getClass().getName(), main.isInstance(screen.activity()));
        assertEquals(id, FSYApp.getInstance().getId());
        assertEquals(server.member(id).get("token").getAsString(), FSYApp.getInstance().getToken());
        assertEquals(id, alias());
        assertFalse("密码不留在手机的存储里", SPUtils.getInstance().getAll().containsValue(PWD));
    }

    /**
     * The first attempt uses a 10-digit number and gets the phone-format toast; only the phone is
     * retyped before resubmitting. cleanLoginInfo before the second role clears the first session
     * so the constructor login starts from nothing.
     */
    @Test
    public void passwordLoginOpensEachRolesMainScreen() throws Exception {
        AppStart.Screen screen = loginScreen("我是用户");
        screen.type("login_et_phone", "1380000000");
        screen.type("login_et_pwd", PWD);
        submit(screen, "登录");
        assertEquals("请输入正确的手机号", toast());
        screen.type("login_et_phone", USER);
        submit(screen, "登录");
        assertLoggedIn("1", UserMainActivity.class, screen);

        FSYApp.getInstance().cleanLoginInfo();
        screen = loginScreen("我是施工方");
        screen.type("login_et_phone", CONSTRUCTOR);
        screen.type("login_et_pwd", PWD);
        submit(screen, "登录");
        assertLoggedIn("2", ConstructorMainActivity.class, screen);
    }

    /**
     * "12345" has five characters and hits the six-character minimum; "654321" passes that check
     * but the server refuses it, and the id stays "0" while logged out.
     */
    @Test
    public void shortOrWrongPasswordIsRefused() throws Exception {
        AppStart.Screen screen = loginScreen("我是用户");
        screen.type("login_et_phone", USER);
        screen.type("login_et_pwd", "12345");
        submit(screen, "登录");
        assertEquals("密码长度不能少于6位", toast());
        screen.type("login_et_pwd", "654321");
        submit(screen, "登录");
        assertEquals("账号或密码错误", toast());
        assertTrue(screen.activity() instanceof LoginActivity);
        assertEquals("0", FSYApp.getInstance().getId());
    }

    /** 切换到验证码登录并获取验证码 */
    private AppStart.Screen codeScreen() throws InterruptedException {
        // Switching to code mode comes before typing the phone, and the code request uses that
        // phone, so the issued code belongs to USER.
        AppStart.Screen screen = loginScreen("我是用户");
        submit(screen, "使用验证码登录");
        screen.type("login_et_phone", USER);
        submit(screen, "获取验证码");
        return screen;
    }

    @Test
    public void codeLoginWithTheIssuedCode() throws Exception {
        AppStart.Screen screen = codeScreen();
        TextView getCode = screen.activity().findViewById(R.id.tv_get_code);
        assertEquals("60s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // The button starts disabled at 60s; advancing the main looper five seconds must show 55s,
        // one step per second. lastSmsCode takes 4 here, while registration uses 1 and the reset
        // flow 2.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("55s", getCode.getText().toString());
        screen.type("et_code", server.lastSmsCode(USER, "4"));
        submit(screen, "登录");
        assertLoggedIn("1", UserMainActivity.class, screen);
    }

    @Test
    public void codeLoginRefusesAWrongCode() throws Exception {
        AppStart.Screen screen = codeScreen();
        String code = server.lastSmsCode(USER, "4");
        // Picks a code that always differs from the issued one: if the server issued 000000 the
        // test types 111111, otherwise 000000.
        screen.type("et_code", code.equals("000000") ? "111111" : "000000");
        submit(screen, "登录");
        assertEquals("验证码错误", toast());
        // Retyping the real code on the same page shows a refusal leaves the form usable.
        screen.type("et_code", code);
        submit(screen, "登录");
        assertTrue(screen.activity() instanceof UserMainActivity);
    }

    /**
     * Validation order seen here: mismatched confirmation ("abcdeg" vs "abcdef") first, then the
     * unticked agreement, which is ticked by clicking its label. The new member gets id 3, after
     * members 1 and 2 used by the login tests, and its password is not left in preferences.
     */
    @Test
    public void registerOpensTheUserMainScreen() throws Exception {
        String phone = "13700000003";
        AppStart.Screen screen = loginScreen("我是用户");
        submit(screen, "还没有账号，去注册");
        assertTrue(screen.activity() instanceof RegisterActivity);
        screen.type("et_phone", phone);
        submit(screen, "获取验证码");
        screen.type("et_code", server.lastSmsCode(phone, "1"));
        screen.type("et_new_pwd", "abcdef");
        screen.type("et_ensure_pwd", "abcdeg");
        submit(screen, "注册");
        assertEquals("两次输入的密码不一致", toast());
        screen.type("et_ensure_pwd", "abcdef");
        submit(screen, "注册");
        assertEquals("请阅读并同意用户协议和隐私政策", toast());
        screen.click("同意 平台用户协议 和 平台隐私政策");
        submit(screen, "注册");
        assertTrue(screen.activity() instanceof UserMainActivity);
        assertEquals("3", FSYApp.getInstance().getId());
        assertEquals(phone, server.member("3").get("mobile").getAsString());
        assertFalse("密码不留在手机的存储里", SPUtils.getInstance().getAll().containsValue("abcdef"));
    }

    /**
     * A successful reset goes back to the role choice screen, not the login page, and member 1 on
     * the server now holds the new password.
     */
    @Test
    public void forgotPasswordResetsItAndReturnsToRoleChoice() throws Exception {
        AppStart.Screen screen = loginScreen("我是用户");
        submit(screen, "忘记密码？");
        assertTrue(screen.activity() instanceof ForgetPwdActivity);
        screen.type("et_phone", USER);
        submit(screen, "获取验证码");
        screen.type("et_code", server.lastSmsCode(USER, "2"));
        screen.type("et_new_pwd", "newpwd1");
        screen.type("et_ensure_pwd", "newpwd1");
        submit(screen, "重置密码");
        assertEquals("重置密码成功", toast());
        assertTrue(screen.activity() instanceof IdentitySelectionActivity);
        assertEquals("newpwd1", server.member("1").get("pwd").getAsString());
    }

    @Test
    public void openedNotificationOpensConstructorMain() throws Exception {
        login(CONSTRUCTOR, "2");
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage("com.app.fsy")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":1,\"id\":1002}");
        // Setting the package limits the broadcast to the app's own receivers; the extra carries
        // JSON with type 1 and id 1002.
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Idling the main looper delivers the broadcast; the started intent must name the
        // constructor main screen and carry the JSON id as the string "1002" under uid.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConstructorMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1002", started.getStringExtra("uid"));
    }
}
