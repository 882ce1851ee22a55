// Small stand-in for the XXPermissions library (com.hjq.permissions), which is not served; written from its callers.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请入口：已全部授予时立即回调 onGranted，否则通过不可见的 {@link PermissionFragment} 向系统申请。
 */
public final class XXPermissions {

    /** 打开应用详情设置页的请求码，调用方在 onActivityResult 中据此重新检查权限 */
    public static final int REQUEST_CODE = 1025;

    /** 应用是否已适配分区存储 */
    private static boolean sScopedStorage;

    private final FragmentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    /**
     * 声明应用已适配分区存储：Android 13 起（目标版本 33 及以上）系统不再授予读写外部存储权限，
     * 已适配分区存储的应用也不需要它们，因此视为已授予。
     */
    public static void setScopedStorage(boolean scopedStorage) {
        sScopedStorage = scopedStorage;
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Unlike XXPermissions, which in a debuggable app checks each requested permission against the
     * manifest and throws if one is not declared, this stub makes no manifest check and asks for
     * whatever was added.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!granted(mActivity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment.request(mActivity, new ArrayList<>(mPermissions), missing, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean granted(Context context, String permission) {
        if (sScopedStorage && Build.VERSION.SDK_INT >= 33
                && context.getApplicationInfo().targetSdkVersion >= 33
                && (Permission.READ_EXTERNAL_STORAGE.equals(permission)
                || "android.permission.WRITE_EXTERNAL_STORAGE".equals(permission))) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 打开应用详情设置页让用户手动授予被拒绝的权限，返回时以 {@link #REQUEST_CODE} 回到 onActivityResult。
     * 这里申请的都是普通运行时权限，都在应用详情页授予，因此不按权限区分页面。
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
