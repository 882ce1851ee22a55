// Small stand-in for the XXPermissions library (com.hjq.permissions), which is not served; written from its callers.
package com.hjq.permissions;

import java.util.List;

/**
 * 权限申请结果回调
 */
public interface OnPermissionCallback {

    /**
     * 有权限被授予
     *
     * @param permissions 已授予的权限
     * @param all         申请的权限是否全部授予
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * 有权限被拒绝
     *
     * @param permissions 被拒绝的权限
     * @param never       是否有权限被永久拒绝（系统不再弹出申请框）
     */
    void onDenied(List<String> permissions, boolean never);
}
