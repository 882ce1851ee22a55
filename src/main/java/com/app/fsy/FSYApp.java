/*
 * Holds the process-wide application instance and context, and tracks the signed-in user. The user
 * is stored as a JSON string under the key "UserBean" through SPUtils and Gson. onCreate sets the
 * static references first, then derives the login flag from the stored user. getId and getToken
 * read that flag and return "0" or "" when it is false.
 */
package com.app.fsy;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.app.fsy.bean.UserBean;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class FSYApp extends Application {
    private static FSYApp instance;
    private static Context mContext;

    public static FSYApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    private UserBean user;

    /**
     * 是否登录
     */
    public boolean login = false;
    /**
     * 当前用户信息
     */
    private UserBean userBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other startup work, so code reached from here on can call getInstance and
        // getContext.
        mContext = getApplicationContext();
        instance = this;
        XXPermissions.setScopedStorage(true);

        initLogin();
        //非Debug模式开启崩溃日志记录
        if (!AppUtils.isAppDebug()) {
            CrashUtils.init();
        }
    }

    /**
     * 获取用户id
     */
    public String getId() {

        if (login) {
            return getUserInfo().getId();
        }
        return "0";
    }

    /**
     * 初始化登录信息
     */
    private void initLogin() {
        // No stored user, or a stored id of "0", counts as logged out. getUserInfo returns a
        // default user with id "0" when nothing is stored, and the cleanup then drops any leftover
        // record.
        if (!getUserInfo().getId().equals("0")) {
            login = true;
        } else {
            login = false;
            cleanLoginInfo();
        }
    }

    /**
     * 获取token，用于登录信息验证
     */
    public String getToken() {
        if (login) {
            return getUserInfo().getToken();
        }
        return "";
    }

    //region 用户信息（本地存储）相关

    /**
     * 更新登录信息
     */
    public void saveUserInfo(UserBean userinfo) {
        // Sets the flag and overwrites the stored JSON, so on the next start initLogin finds this
        // user and logs in again.
        login = true;
        user = userinfo;
        SPUtils.getInstance().put("UserBean", new Gson().toJson(user));
    }

    /**
     * 获取当前保存的用户信息
     */
    public UserBean getUserInfo() {

        // Parses the stored JSON on every call, so each caller gets a separate object. Changes to
        // it persist only if passed back to saveUserInfo.
        if (!SPUtils.getInstance().getString("UserBean", "").equals("")) {

            return new Gson().fromJson(SPUtils.getInstance().getString("UserBean"), UserBean.class);
        } else {
            // With nothing stored, returns a placeholder whose id "0" is the value initLogin
            // treats as logged out.
            UserBean userinfo = new UserBean();
            userinfo.setId("0");
            userinfo.setToken("");
            userinfo.setNick_name("");
            userinfo.setSex(0);
            userinfo.setMobile("");
            return userinfo;
        }
    }

    /**
     * 清除登录信息
     */
    public void cleanLoginInfo() {
        login = false;
        // 清理本地存储信息
        SPUtils.getInstance().remove("UserBean");

    }

    //endregion
    public static void exit() {
        // Finishes and removes every task of this app before ending the process with status 0.
        ActivityManager activityManager = (ActivityManager) getInstance().getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }
        System.exit(0);
    }

}
