/*
 * Shared helpers. isEmpty counts only null and "" as empty, so "  " is not empty. There is also a
 * short toast, and a formatter that turns millisecond text into a date string.
 */
package com.zyf.fwms.commonlibrary.utils;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** millis: milliseconds since 1970 as text; gives "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate(String millis) {
        // Uses the default zone and locale; null or non-numeric text makes parseLong throw
        // NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
