/*
 * Returns the telephony system service, fetched through the application instance so callers need
 * no Context.
 */
package com.app.oneseventh.Utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.app.oneseventh.application.UserApplication;

public class DeviceUtils {

    public static TelephonyManager getInfo() {
        return (TelephonyManager) UserApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
