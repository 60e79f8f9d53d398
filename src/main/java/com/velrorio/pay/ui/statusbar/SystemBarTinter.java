package com.velrorio.pay.ui.statusbar;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ali.fixHelper;

import java.lang.reflect.Method;

/**
 * Helps paint the current window behind the system bars on API 19 and above.
 */
public class SystemBarTinter {
	private final SystemBarConfig config;

	private boolean translucentStatus;
	private boolean translucentNavigation;
	private boolean navigationTinted;

	private View statusBarView;
	private View navigationBarView;

	/**
	 * True only when the system property reads exactly "V6". It stays false when the lookup fails
	 * or returns any other value.
	 */
	private static boolean isMiuiV6;

	static {
		fixHelper.fixfunc(new int[]{9995, 9996, 9997, 9998});
		// Runs once per class load, so every tinter shares one reading of the property.
		initMiuiV6();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Reads a hidden system property through reflection, because android.os.SystemProperties is
	 * not public API. Any failure is printed and leaves the flag false.
	 */
	static void initMiuiV6() {
		try {
			Class systemProperties = Class.forName("android.os.SystemProperties");
			Method getMethod = systemProperties.getDeclaredMethod("get", String.class);
			// The receiver is the Class object itself, which works because get is a static method.
			String version = (String) getMethod.invoke(systemProperties, "ro.miui.ui.version.name");
			isMiuiV6 = "V6".equals(version);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets up the tinter for the window of the given activity.
	 *
	 * @param activity Calling context
	 */
	@TargetApi(19)
	public SystemBarTinter(Activity activity) {
		// The decor view is the parent that the bar views are added to.
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// The theme attributes are read first, and the window flags below can only turn them
			// on, never off.
			TypedArray typedArray = activity.obtainStyledAttributes(new int[]{
					android.R.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation});
			try {
				translucentStatus = typedArray.getBoolean(0, false);
				translucentNavigation = typedArray.getBoolean(1, false);
			} finally {
				// Recycling in finally returns the TypedArray even if getBoolean throws.
				typedArray.recycle();
			}

			WindowManager.LayoutParams params = activity.getWindow().getAttributes();
			// A flag set in code, such as by StatusBarUtils, counts even when the theme does not
			// declare it.
			if ((params.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
				translucentStatus = true;
			}
			if ((params.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
				translucentNavigation = true;
			}
		}

		// The config gets the merged translucency values, so it measures with the same view of the
		// window as the tinter.
		config = new SystemBarConfig(activity, translucentStatus, translucentNavigation);
		// Navigation translucency is dropped when the config's check returns false, so no
		// navigation view is built in that case.
		if (!config.c()) {
			translucentNavigation = false;
		}

		// The bar views are created only for the bars found translucent, so on pre-KitKat devices
		// neither view is added.
		if (translucentStatus) {
			a(activity, decorView);
		}

		if (translucentNavigation) {
			b(activity, decorView);
		}
	}

	public native void a(int color);

	public native void a(boolean enabled);

	private native void a(Context context, ViewGroup decorView);

	@SuppressLint("RtlHardcoded")
	private native void b(Context context, ViewGroup decorView);

	/**
	 * Snapshot of bar sizes and orientation, taken once when it is constructed. It does not update
	 * on rotation.
	 */
	public static class SystemBarConfig {
		private final int statusBarHeight;
		private final int actionBarHeight;

		private final boolean hasNavigationBar;
		private final int navigationBarHeight;
		private final int navigationBarWidth;

		private final boolean portrait;
		private final float screenDiagonal;
		private final boolean translucentStatusFlag;
		private final boolean translucentNavigationFlag;

		static {
			fixHelper.fixfunc(new int[]{906, 907, 908, 909, 910, 911, 912, 913, 914, 915});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@SuppressLint("NewApi")
		private native float a(Activity activity);

		@TargetApi(14)
		private native int a(Context context);

		private native int a(Resources res, String name);

		@TargetApi(14)
		private native int b(Context context);

		@TargetApi(14)
		private native int c(Context context);

		private SystemBarConfig(Activity activity, boolean translucentStatus,
								boolean traslucentNavigation) {
			Resources res = activity.getResources();

			// Any orientation other than portrait, including undefined, is treated as not
			// portrait.
			portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

			screenDiagonal = a(activity);

			// Reads the platform dimension resource by name.
			statusBarHeight = a(res, "status_bar_height");
			navigationBarHeight = a((Context) activity);
			navigationBarWidth = b(activity);
			actionBarHeight = c(activity);

			// The navigation bar is present only when its width is positive, so a width of 0 means
			// no bar.
			hasNavigationBar = (navigationBarWidth > 0);
			// These are copies of the tinter's merged values at construction time.
			translucentStatusFlag = translucentStatus;
			translucentNavigationFlag = traslucentNavigation;
		}

		public native boolean a();
		public native int b();
		public native boolean c();
		public native int d();
		public native int e();
	}
}
