/*
 * Handles push broadcasts by reading the JSON extra, taking its "type" and "id", and then
 * branching on the action. A notification-opened broadcast starts ConstructorMainActivity with
 * those two values. A notification-received broadcast prints its notification id, and the other
 * listed actions do nothing. Parsing runs before the action check, so a broadcast of any action
 * without a usable JSON extra ends in the catch.
 */
package com.app.fsy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.fsy.ui.constructor.ConstructorMainActivity;

import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    public static final int START_LIVE_PLAY = 100;


    @Override
    public void onReceive(final Context context, Intent intent) {


        // Any failure is logged and the broadcast ignored: missing extras, bad JSON, or an absent
        // key.
        try {
            Bundle bundle = intent.getExtras();
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            JSONObject jsonObject = new JSONObject(extras);
            // toString() lets numeric as well as string JSON values become the text passed on as
            // extras.
            String type = jsonObject.get("type").toString();
            String uid = jsonObject.get("id").toString();
            if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                // getInt yields 0 when the bundle has no such key.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                System.out.println("JpushReceiver" + notificationId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Intent i = new Intent(context, ConstructorMainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an
                // Activity. CLEAR_TOP finishes any activities above an existing instance instead
                // of stacking a new one on top.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("type", type);
                i.putExtra("uid", uid);
                context.startActivity(i);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }

        } catch (Exception e) {
            Log.w(TAG, "推送附加数据无法处理", e);
        }

    }
}
