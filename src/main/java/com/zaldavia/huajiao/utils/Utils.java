/*
 * Keeps the Application as a static context; getContext returns null until init is called.
 */
package com.zaldavia.huajiao.utils;

import android.app.Application;
import android.content.Context;

/** Holds the application context for NetworkUtils. */
public class Utils {
    private static Context context;

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }
}
