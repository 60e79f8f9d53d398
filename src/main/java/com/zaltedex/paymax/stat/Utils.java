/*
 * Static helpers for the stat package: one background thread for tasks, a blank-string check, a
 * permission check, a test for whether a home-screen app is in front, and MD5 hashing to lowercase
 * hex. isLauncherForeground builds on hasPermission, getActivityManager and getLaunchers, and md5
 * passes its digest to bytesToHexString.
 */
package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Utils {

	private static final String CHARSET = "UTF-8";
	public static boolean LocationEnable = true;

	/**
	 * One worker thread, so tasks passed to execute run one at a time in the order they were
	 * submitted.
	 */
	private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

	private Utils() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public static void execute(Runnable r) {
		sExecutor.execute(r);
	}

	/**
	 * Null and whitespace-only input both count as empty: "  " trims to "" and returns true.
	 */
	public final static boolean isEmpty(String str) {
		if (str == null || "".equals(str.trim())) {
			return true;

		}
		return false;
	}

	public static final boolean hasPermission(Context context, String permission) {
		// Counts as granted if either the current IPC caller or this app holds the permission.
		int grant = context.checkCallingOrSelfPermission(permission);
		if (grant == PackageManager.PERMISSION_GRANTED) {

			return true;
		} else {

			return false;
		}
	}

	/**
	 * Returns false without GET_TASKS; otherwise checks whether the base activity of the single
	 * top running task belongs to a package from getLaunchers.
	 */
	public static boolean isLauncherForeground(Context context) {
		boolean isLauncher = false;
		if (hasPermission(context, Manifest.permission.GET_TASKS)) {
			ActivityManager am = getActivityManager(context);
			List<String> laucherPkgNames = getLaunchers(context);
			ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);

			if (laucherPkgNames.contains(info.baseActivity.getPackageName())) {
				isLauncher = true;
			}
		}
		return isLauncher;
	}

	public static List<String> getLaunchers(Context context) {
		List<String> laucherNameList = new ArrayList<String>();
		PackageManager pm = context.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		// Lists every activity that answers a HOME intent, so a package with several such
		// activities is added more than once.
		List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		for (int i = 0, size = resolveInfoList.size(); i < size; i++) {
			ResolveInfo resolveInfo = resolveInfoList.get(i);
			ActivityInfo activityInfo = resolveInfoList.get(i).activityInfo;
			if (activityInfo != null) {
				String packageName = resolveInfo.activityInfo.packageName;
				laucherNameList.add(packageName);

			}
		}
		return laucherNameList;
	}

	/**
	 * Returns null if hashing fails or string is null, since the exception is caught and only
	 * printed.
	 */
	public static String md5(String string) {
		String resultString = null;
		try {
			MessageDigest mDigest = MessageDigest.getInstance("MD5");
			byte[] bytes = mDigest.digest(string.getBytes(CHARSET));
			resultString = bytesToHexString(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return resultString;
	}

	public static String bytesToHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// Masking stops sign extension: byte -1 becomes 255 and prints as "ff", not
			// "ffffffff".
			int v = b & 0xff;
			// Pads values below 16 so each byte gives two characters, e.g. 10 becomes "0a".
			if (v < 16) {
				sb.append('0');
			}
			sb.append(Integer.toHexString(v));
		}
		return sb.toString();
	}

	private static ActivityManager getActivityManager(Context context) {
		return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	}

}
