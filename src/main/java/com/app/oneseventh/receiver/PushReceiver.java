package com.app.oneseventh.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.activity.TopImageViewActivity;

/**
 * The daily picture comes as a push: opening its notification opens TopImageViewActivity, which
 * loads the picture itself.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            ActivityUtils.startActivity(context, TopImageViewActivity.class);
        }
    }
}
