/*
 * Tracks a single pending permission request in static fields. requestPermissionsResult stores the
 * request code and listener, then asks the system. onRequestPermissionsResult, called by the
 * activity, checks the reply against that stored code before telling the listener. showTipsDialog
 * stands apart and leads the user to the app's settings page.
 */
package com.zaldavia.huajiao.progress;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks only for the ones not yet granted and reports the outcome to one
 * listener. The activity forwards its onRequestPermissionsResult here.
 */
public class MPermissionUtils {
    /**
     * -1 until the first request. A newer request replaces both the code and the listener, so a
     * reply to an earlier request is dropped.
     */
    private static int mRequestCode = -1;
    private static OnPermissionListener mOnPermissionListener;

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener callback) {
        mRequestCode = requestCode;
        mOnPermissionListener = callback;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When every permission is already granted, the listener is called right away, with no
        // system dialog and no reply to wait for.
        if (denied.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A reply carrying another code, or arriving before any request, is ignored.
        if (requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        // An interrupted request comes back with no results: that is no grant either.
        boolean granted = grantResults.length > 0;
        // Every result must be granted: for {GRANTED, DENIED}, granted becomes false and
        // onPermissionDenied runs.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            mOnPermissionListener.onPermissionGranted();
        } else {
            mOnPermissionListener.onPermissionDenied();
        }
    }

    /** Tells which permission is missing and offers the app's settings page. */
    public static void showTipsDialog(final Context context, String name) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少" + name + "权限，请前往设置中打开。")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI points the settings screen at this app's own details
                        // page.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                }).show();
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
