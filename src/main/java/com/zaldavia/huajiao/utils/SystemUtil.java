package com.zaldavia.huajiao.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {
    /** Unix time in whole seconds, so the sign's copy and the body's copy read in one request agree. */
    public static String getSystemTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
