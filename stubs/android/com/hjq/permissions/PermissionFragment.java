// Small stand-in for the XXPermissions library (com.hjq.permissions), which is not served; written from its callers.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 不可见的 Fragment：向系统申请权限，收到结果后回调并移除自己。
 */
public final class PermissionFragment extends Fragment {

    private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult());

    /** 本次申请的全部权限（含已授予的） */
    private List<String> mPermissions;
    /** 尚未授予、需要向系统申请的权限 */
    private List<String> mMissing;
    private OnPermissionCallback mCallback;

    static void request(FragmentActivity activity, List<String> permissions, List<String> missing,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mMissing = missing;
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null) {
            // 界面重建后回调已丢失，无法再回传结果
            remove();
            return;
        }
        // This stub sends every missing permission to the system's runtime request. XXPermissions
        // instead sends special permissions, such as all-files access or drawing over other apps,
        // to their settings pages.
        mLauncher.launch(mMissing.toArray(new String[0]));
    }

    private void onResult() {
        if (mCallback == null) {
            remove();
            return;
        }
        FragmentActivity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : mPermissions) {
            if (XXPermissions.granted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // 申请被拒后系统不再建议说明理由，说明用户选择了不再询问
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        remove();
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, never);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
