// Small stand-in for the XXPermissions library (com.hjq.permissions), which is not served; written from its callers.
package com.hjq.permissions;

/**
 * 权限名称常量
 */
public final class Permission {

    /** 读取外部存储 */
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    private Permission() {
    }
}
