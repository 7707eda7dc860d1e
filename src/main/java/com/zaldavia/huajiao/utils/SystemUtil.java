package com.zaldavia.huajiao.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {
    private static long lastRead;
    private static String last;

    /**
     * Unix time in whole seconds. Callers read it twice per request (sign, then body); a second
     * boundary may fall between the reads, so a read within 2 s of the previous one repeats its value.
     */
    public static synchronized String getSystemTime() {
        long now = System.currentTimeMillis();
        if (last == null || now - lastRead >= 2000) {
            last = String.valueOf(now / 1000);
        }
        lastRead = now;
        return last;
    }

    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
