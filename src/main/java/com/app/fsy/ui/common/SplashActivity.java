/*
 * Gates app launch behind a one-time protocol dialog and the external-storage read permission,
 * then moves to a main screen after a one-second delay. In onCreate, the "isFirst" preference
 * (default true) decides whether the dialog is shown. Accepting clears the flag and calls
 * permissionRequest; refusing finishes the activity. permissionRequest goes straight to toMain
 * when the permission is already held. Otherwise it asks for it, and a permanent denial opens the
 * settings page, whose return is handled in onActivityResult. toMain picks the destination from
 * the app's login flag and the stored user type.
 */
package com.app.fsy.ui.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.dialog.ProtocolDialog;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.user.UserMainActivity;
import com.base.basemvp.BaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class SplashActivity extends BaseActivity implements ProtocolDialog.OnProtocolClickListener {

    /**
     * Created only on the first-launch path; onProtocolClick checks it for null before dismissing.
     */
    private ProtocolDialog mProtocolDialog;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // The preference defaults to true, so a fresh install shows the dialog. Once tv_accept
        // stores false, later launches go straight to the permission check.
        if (SPUtils.getInstance().getBoolean("isFirst", true) && mProtocolDialog == null) {
            mProtocolDialog = new ProtocolDialog();
            mProtocolDialog.show(getSupportFragmentManager(), "");
        } else {
            permissionRequest();
        }
    }

    private void permissionRequest() {
        //申请权限
        if (XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE)) {
            toMain();
        } else {
            // The callback calls toMain only when every requested permission is granted. A plain
            // denial just shows a toast and leaves the splash on screen, since back presses are
            // ignored.
            XXPermissions.with(this).permission(Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        toMain();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // never is true when the user chose not to be asked again.
                    // startPermissionActivity opens the settings page, and its result comes back
                    // in onActivityResult under XXPermissions.REQUEST_CODE.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予");
                        XXPermissions.startPermissionActivity(SplashActivity.this, permissions);
                    } else {
                        ToastUtils.showShort("获取存储权限失败");
                    }
                }

            });
        }
    }

    private void toMain() {
        // The Handler posts to the calling thread's looper, and the 1000 ms delay keeps the splash
        // visible before navigating.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (FSYApp.getInstance().login) {
                    // A stored type of 1 routes to UserMainActivity and any other value to
                    // ConstructorMainActivity.
                    if (FSYApp.getInstance().getUserInfo().getType() == 1) {
                        UserMainActivity.jump2MainActivity(SplashActivity.this);
                    } else {
                        ConstructorMainActivity.jump2MainActivity(SplashActivity.this);
                    }
                } else {
                    IdentitySelectionActivity.jump2IdentitySelectionActivity(SplashActivity.this);
                    finish();
                }
            }
        }, 1000);
    }

    /**
     * 协议框监听，接受点击后申请权限并跳转主页面，拒绝则直接关闭app
     */
    @Override
    public void onProtocolClick(View view) {
        switch (view.getId()) {
            case R.id.tv_accept:
                // The flag is saved before the dialog closes and before permission is asked, so
                // the protocol is not shown again even if permission is then denied.
                SPUtils.getInstance().put("isFirst", false);
                if (mProtocolDialog != null) {
                    mProtocolDialog.dismiss();
                }
                permissionRequest();
                break;

            case R.id.tv_refuse:
                finish();
                break;

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only XXPermissions.REQUEST_CODE is handled. The permission is checked again here instead
        // of relying on resultCode, and a denial closes the splash.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(SplashActivity.this, Permission.READ_EXTERNAL_STORAGE)) {
                toMain();
            } else {
                ToastUtils.showShort("获取权限失败");
                finish();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // 启动页屏蔽返回键
    }

}
