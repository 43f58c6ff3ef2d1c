package com.app.oneseventh.Utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.app.oneseventh.receiver.AlarmReceiver;

import java.util.Calendar;

/**
 * 习惯提醒闹钟：到点发广播给AlarmReceiver
 */
public class AlarmManagerUtil {

    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * 按intent里的id作请求码设置闹钟，同id的旧闹钟被替换
     */
    public static void setAlarmTime(Context context, long timeInMillis, Intent intent) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent sender = PendingIntent.getBroadcast(context, intent.getIntExtra("id", 0), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        am.set(AlarmManager.RTC_WAKEUP, timeInMillis, sender);
    }

    /**
     * 闹钟id：习惯id*10+星期，每个习惯的每一天各有自己的闹钟
     */
    public static int alarmId(String habitId, int week) {
        return Integer.parseInt(habitId) * 10 + week;
    }

    /**
     * @param name            通知内容(习惯名)
     * @param flag            0只响一次，1每天，2每周
     * @param week            0每天，1..7周一..周日
     * @param tips            提醒信息
     * @param soundOrVibrator 声音或振动
     */
    public static void setAlarm(Context context, String name, int flag, int hour, int minute, int id, int week,
                                String tips, int soundOrVibrator) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long intervalMillis = flag == 1 ? DAY : flag == 2 ? 7 * DAY : 0;
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("name", name);
        intent.putExtra("msg", tips);
        intent.putExtra("id", id);
        intent.putExtra("intervalMillis", intervalMillis);
        intent.putExtra("soundOrVibrator", soundOrVibrator);
        setAlarmTime(context, calMethod(week, calendar.getTimeInMillis()), intent);
    }

    /**
     * 下次响铃时间：dateTime是今天的闹钟时刻，移到下一个week那天(今天已过则顺延一天或一周)
     */
    private static long calMethod(int week, long dateTime) {
        // Calendar以周日为1，换成周一为1、周日为7
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        long time = dateTime + (week == 0 ? 0 : (week - today + 7) % 7) * DAY;
        if (time <= System.currentTimeMillis()) {
            time += week == 0 ? DAY : 7 * DAY;
        }
        return time;
    }
}
