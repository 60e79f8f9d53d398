/*
 * Static lookups of this app's package name, version name and version code through PackageManager.
 * Each version call queries the package info again.
 */
package com.zaltedex.paymax.stat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本应用的包名和版本（取自 PackageManager）。
 */
public class AppProfile {

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	public static String getAppVersionName(Context context) {
		return getPackageInfo(context).versionName;
	}

	public static int getAppVersionCode(Context context) {
		return getPackageInfo(context).versionCode;
	}

	// 本应用一定已安装，查不到即是错误
	private static PackageInfo getPackageInfo(Context context) {
		try {
			// Flag 0 asks for basic package info only, which is enough for both version fields.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
