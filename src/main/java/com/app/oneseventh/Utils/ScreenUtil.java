package com.app.oneseventh.Utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * 状态栏高度(px)，取系统的status_bar_height；系统没有该值时为0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
