/*
 * Helpers that use the context MyApplication provides: starting an activity with string extras,
 * and checking whether a network is connected.
 */
package com.zaldavia.huajiao.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaldavia.huajiao.MyApplication;

import java.util.Map;

public class UIUtil {

    /** Starts cls from the application context; each map entry becomes a string extra (map may be null). */
    public static void startActivity(Class<?> cls, Map<String, String> map) {
        Intent intent = new Intent(getContext(), cls);
        // The application context is not an activity, so Android refuses the start unless it asks
        // for a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        getContext().startActivity(intent);
    }

    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null answer means no network is active, and it counts as not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
