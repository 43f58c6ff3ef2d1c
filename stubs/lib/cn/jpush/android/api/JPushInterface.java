// Stand-in for the JPush SDK's JPushInterface, written from the app's calls: a plain stand-in
// for the push service. Each install has one registration id (SharedPreferences "jpush_stub",
// key "registration_id"). deliverNotificationOpened is the stand-in's way of delivering a push:
// it broadcasts ACTION_NOTIFICATION_OPENED, with the push's JSON extras under EXTRA_EXTRA, to the
// app's own package, as when the user opens a push notification.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static final String TAG = "JPushInterface";
    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /** Gives this install its registration id. */
    public static void init(Context context) {
        String id = getRegistrationID(context);
        if (sDebug) Log.d(TAG, "registration id " + id);
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void deliverNotificationOpened(Context context, String extraJson) {
        if (sDebug) Log.d(TAG, "notification opened " + extraJson);
        context.sendBroadcast(new Intent(ACTION_NOTIFICATION_OPENED)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_EXTRA, extraJson));
    }
}
