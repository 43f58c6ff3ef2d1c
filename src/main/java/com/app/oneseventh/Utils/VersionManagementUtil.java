package com.app.oneseventh.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionManagementUtil {

    /**
     * 当前安装的版本名(versionName)；取不到时为""
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 比较两个点分版本号，逐段按数字比，缺的段算0："1.0.10"比"1.0.2"新，"1.0"等于"1.0.0"。
     * version1新返回1，相同返回0，旧返回-1
     */
    public static int VersionComparison(String version1, String version2) {
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            int a = i < v1.length ? Integer.parseInt(v1[i]) : 0;
            int b = i < v2.length ? Integer.parseInt(v2[i]) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }
}
