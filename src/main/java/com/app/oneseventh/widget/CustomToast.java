/*
 * Shows text in one shared Toast and cancels it after a caller-chosen number of milliseconds,
 * using a main-looper Handler to time the cancel.
 */
package com.app.oneseventh.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 自定义时长的Toast：一个Toast复用，duration毫秒后取消
 */
public class CustomToast {

    private static Toast mToast;
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private static Runnable r = new Runnable() {
        public void run() {
            mToast.cancel();
        }
    };

    /**
     * A new text replaces the one showing and restarts the duration.
     */
    public static void showToast(Context context, String text, int duration) {
        // Drops the pending cancel from an earlier call, so that timer cannot cut the new text
        // short.
        mHandler.removeCallbacks(r);
        if (mToast != null) {
            mToast.setText(text);
        } else {
            // Only the first call creates the toast, with that caller's context; later calls reuse
            // it.
            mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        }
        // For example, a duration of 1500 cancels the toast 1.5 seconds after this call.
        mHandler.postDelayed(r, duration);
        mToast.show();
    }
}
