/*
 * Checks the splash flow against a fresh backend. On first run, accepting the agreement stores
 * isFirst=false and leads to role choice, where the constructor choice stores type "2" and opens
 * login. Refusing finishes the splash and leaves the flag unwritten. Once the agreement is done, a
 * saved login routes each role to its own main screen.
 */
package com.app.fsy;

import com.app.fsy.ui.common.IdentitySelectionActivity;
import com.app.fsy.ui.common.SplashActivity;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.login.LoginActivity;
import com.app.fsy.ui.user.UserMainActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 任务 1、2：启动页（协议弹窗、按登录状态分流）与选择身份 */
public class LaunchTest extends AppTestSupport {

    @Test
    public void firstRunAgreementThenRoleChoiceThenLogin() throws Exception {
        AppStart.Screen screen = open(SplashActivity.class, null);
        screen.click("同意");
        screen.pause();
        // The default of true makes this pass only if false was actually written.
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        assertTrue(screen.activity() instanceof IdentitySelectionActivity);
        screen.click("我是施工方");
        screen.settle();
        assertEquals("2", SPUtils.getInstance().getString("type"));
        assertTrue(screen.activity() instanceof LoginActivity);
    }

    @Test
    public void refusingTheAgreementCloses() throws Exception {
        AppStart.Screen screen = open(SplashActivity.class, null);
        screen.click("拒绝");
        assertTrue(screen.activity().isFinishing());
        // Still the default, so the agreement would be offered again on the next launch.
        assertTrue(SPUtils.getInstance().getBoolean("isFirst", true));
    }

    @Test
    public void loggedInUsersGoToTheirMainScreen() throws Exception {
        SPUtils.getInstance().put("isFirst", false);
        login(USER, "1");
        AppStart.Screen screen = open(SplashActivity.class, null);
        screen.pause();
        assertTrue(screen.activity() instanceof UserMainActivity);

        // Logging in again overwrites the saved type and user, so the second splash routes by the
        // constructor role.
        login(CONSTRUCTOR, "2");
        screen = open(SplashActivity.class, null);
        screen.pause();
        assertTrue(screen.activity() instanceof ConstructorMainActivity);
    }
}
