// Small stand-in for the JPush SDK (cn.jpush.android.api), which is not served; written from its callers.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 推送服务替身：保存本设备的推送别名（服务端按别名推送到设备）。
 * 操作立即完成，不回传异步结果，sequence 只用于与调用方的操作对应。
 */
public final class JPushInterface {

    private static final String SP_NAME = "jpush";
    private static final String KEY_ALIAS = "alias";

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
