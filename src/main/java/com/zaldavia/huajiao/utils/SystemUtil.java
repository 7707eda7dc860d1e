package com.zaldavia.huajiao.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class SystemUtil {
    private static String time;

    /**
     * Unix time in whole seconds, one value for every call made in the same turn of the main
     * thread, so the sign's copy and the body's copy read in one request agree even when a
     * second boundary falls between the two reads.
     */
    public static String getSystemTime() {
        if (time == null) {
            time = String.valueOf(System.currentTimeMillis() / 1000);
            new Handler(Looper.getMainLooper()).post(() -> time = null);
        }
        return time;
    }

    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
