/*
 * Connectivity helpers for a WebView screen. isConnected asks UIUtil using the context that Utils
 * holds. openWirelessSettings offers the system wireless settings in a dialog. Choosing settings
 * registers a lifecycle callback on the Application before leaving, so returning to the activity
 * reloads url. Cancel only closes the dialog.
 */
package com.zaldavia.huajiao.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.WebView;

public class NetworkUtils {

    /** Needs Utils.init first. */
    public static boolean isConnected() {
        return UIUtil.isNetWorkConnected(Utils.getContext());
    }

    /** Offers the wireless settings; when activity shows again, webView loads url. */
    public static void openWirelessSettings(final Activity activity, final WebView webView, final String url) {
        new AlertDialog.Builder(activity)
                .setMessage("网络不可用，是否打开网络设置？")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> {
                    // Registered before the settings screen starts, so the resume on returning is
                    // not missed.
                    activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityResumed(Activity a) {
                            // Resumes of other activities are ignored. The first resume of this
                            // one unregisters the callback, so url loads only once.
                            if (a == activity) {
                                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                                webView.loadUrl(url);
                            }
                        }

                        @Override
                        public void onActivityCreated(Activity a, Bundle b) {
                        }

                        @Override
                        public void onActivityStarted(Activity a) {
                        }

                        @Override
                        public void onActivityPaused(Activity a) {
                        }

                        @Override
                        public void onActivityStopped(Activity a) {
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity a, Bundle b) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity a) {
                        }
                    });
                    // Opens the system wireless settings on top of the app.
                    activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                })
                .show();
    }
}
