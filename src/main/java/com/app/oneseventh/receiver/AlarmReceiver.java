/*
 * Handles a fired alarm broadcast. If the intent carries a nonzero repeat interval, the same alarm
 * is scheduled again. It then posts a status-bar notification, and tapping it opens MainActivity
 * with the alarm's message, sound or vibrator flag and id.
 */
package com.app.oneseventh.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.NotificationCompat;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.AlarmManagerUtil;
import com.app.oneseventh.activity.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {

    private NotificationManager manager;

    public AlarmReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //得到闹钟信息
        String msg = intent.getStringExtra("msg");

        int id = intent.getIntExtra("id", 0);

        long intervalMillis = intent.getLongExtra("intervalMillis", 0);
        // A missing or zero interval means a one-shot alarm. Otherwise the same intent is
        // scheduled intervalMillis after now, so 86400000 fires again one day after this delivery.
        if (intervalMillis != 0){
            AlarmManagerUtil.setAlarmTime(context, System.currentTimeMillis() + intervalMillis, intent);
        }

        int flag = intent.getIntExtra("soundOrVibrator", 0);
        Intent clockIntent = new Intent(context, MainActivity.class);
        clockIntent.putExtra("checkId", "2");
        clockIntent.putExtra("update","0");
        clockIntent.putExtra("msg",msg);
        clockIntent.putExtra("flag",flag);
        clockIntent.putExtra("id",id);


        // The alarm id is used as the request code, so alarms with different ids get separate
        // PendingIntents. FLAG_UPDATE_CURRENT puts the new extras into an existing one with the
        // same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, clockIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.one_seventh);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);//新建状态栏通知
        builder.setContentTitle("提醒时间到啦").setContentText(intent.getStringExtra("name"))
                .setLargeIcon(bitmap)
                .setSmallIcon(R.mipmap.one_seventh)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // The notification id is fixed at 1, so a newer alarm's notification replaces one that is
        // still shown.
        manager.notify(1, builder.build());//显示通知
    }
}
