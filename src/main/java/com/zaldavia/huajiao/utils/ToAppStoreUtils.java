package com.zaldavia.huajiao.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class ToAppStoreUtils {

	// 应用市场中本应用详情页的Intent
	public static Intent getIntent(Context context) {
		// 获得当前包名
		String packageName = context.getPackageName();
		// 一个App的网址
		Uri uri = Uri.parse("market://details?id=" + packageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		return intent;
	}

	// 打开应用市场中本应用的详情页
	public static void start(Context ctz) {

    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("market://details?id=" + ctz.getPackageName()));
    // Needed because ctz may be a non-Activity Context, and starting an activity from one without
    // a new-task flag can fail.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // If no activity handles the intent, startActivity throws ActivityNotFoundException. Calling
    // judge(ctz, getIntent(ctz)) reports that case beforehand.
    ctz.startActivity(intent);
  }




	// 是否有能处理该Intent的Activity
	public static boolean judge(Context ctz, Intent intent) {
		PackageManager pm = ctz.getPackageManager();
		List<ResolveInfo> list = pm.queryIntentActivities(intent,
                PackageManager.GET_INTENT_FILTERS);
		if (list != null && list.size() > 0) {
			return true;

		} else {
			return false;
		}
	}
}
