/*
 * Paints coloured views behind translucent system bars. The constructor works out translucency
 * from the theme attributes and the window flags, on API 19 and above only, and measures the bars
 * through SystemBarConfig. It drops navigation handling when no navigation bar width is found,
 * then adds a hidden view behind each translucent bar to the decor view. a(boolean) shows or hides
 * those views and a(int) colours them; the navigation view is coloured only if a(true) ran first.
 */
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
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ali.fixHelper;

import java.lang.reflect.Method;

/**
 * Helps paint the current window behind the system bars on API 19 and above.
 */
public class SystemBarTinter {
	private final SystemBarConfig config;

	private boolean translucentStatus;
	private boolean translucentNavigation;
	/**
	 * True only after a(true) when the navigation bar is translucent.
	 */
	private boolean navigationTinted;

	private View statusBarView;
	private View navigationBarView;

	private static boolean isMiuiV6;

	static {
		fixHelper.fixfunc(new int[]{9995, 9996, 9997, 9998});
		initMiuiV6();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Reads a version-name system property by reflection on the hidden SystemProperties class. The
	 * flag is true only for "V6", and any failure leaves it false.
	 */
	static void initMiuiV6() {
		try {
			Class systemProperties = Class.forName("android.os.SystemProperties");
			Method getMethod = systemProperties.getDeclaredMethod("get", String.class);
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
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		// Below API 19 both flags stay false, so no views are added and both setters do nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			TypedArray typedArray = activity.obtainStyledAttributes(new int[]{
					android.R.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation});
			try {
				// Theme attributes are read first; the window flags below can only turn
				// translucency on, never off.
				translucentStatus = typedArray.getBoolean(0, false);
				translucentNavigation = typedArray.getBoolean(1, false);
			} finally {
				// The finally block recycles the array even if reading it throws.
				typedArray.recycle();
			}

			WindowManager.LayoutParams params = activity.getWindow().getAttributes();
			if ((params.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
				translucentStatus = true;
			}
			if ((params.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
				translucentNavigation = true;
			}
		}

		config = new SystemBarConfig(activity, translucentStatus, translucentNavigation);
		// A zero navigation bar width counts as no navigation bar, so no navigation view is made.
		if (!config.c()) {
			translucentNavigation = false;
		}

		if (translucentStatus) {
			a(activity, decorView);
		}

		if (translucentNavigation) {
			b(activity, decorView);
		}
	}

	/**
	 * 系统栏底色
	 */
	public void a(int color) {
		// The status view is coloured whenever it exists; the navigation view only once a(true)
		// has enabled it.
		if (translucentStatus) {
			statusBarView.setBackgroundColor(color);
		}
		if (navigationTinted) {
			navigationBarView.setBackgroundColor(color);
		}
	}

	/**
	 * 显示或隐藏染色的系统栏底
	 */
	public void a(boolean enabled) {
		if (translucentStatus) {
			statusBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
		}
		navigationTinted = enabled && translucentNavigation;
		if (translucentNavigation) {
			navigationBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
		}
	}

	private void a(Context context, ViewGroup decorView) {
		statusBarView = new View(context);
		// The view is full width and as tall as the status bar, pinned to the top and hidden until
		// a(true).
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.b());
		params.gravity = Gravity.TOP;
		// When the navigation bar sits on the right, a right margin of its width keeps the status
		// view clear of it.
		if (translucentNavigation && !config.a()) {
			params.rightMargin = config.e();
		}
		statusBarView.setLayoutParams(params);
		statusBarView.setVisibility(View.GONE);
		decorView.addView(statusBarView);
	}

	@SuppressLint("RtlHardcoded")
	private void b(Context context, ViewGroup decorView) {
		navigationBarView = new View(context);
		FrameLayout.LayoutParams params;
		// When config.a() is true the view is a bottom strip of navigation-bar height; otherwise
		// it is a right-side strip of navigation-bar width.
		if (config.a()) {
			params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.d());
			params.gravity = Gravity.BOTTOM;
		} else {
			params = new FrameLayout.LayoutParams(config.e(), FrameLayout.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.RIGHT;
		}
		navigationBarView.setLayoutParams(params);
		navigationBarView.setVisibility(View.GONE);
		decorView.addView(navigationBarView);
	}

	/**
	 * Bar measurements taken once from the activity's resources. a() tells whether the navigation
	 * bar is at the bottom; b(), d() and e() give the status height, navigation height and
	 * navigation width, and c() reports whether a navigation bar exists.
	 */
	public static class SystemBarConfig {
		private final int statusBarHeight;
		private final int actionBarHeight;

		private final boolean hasNavigationBar;
		private final int navigationBarHeight;
		private final int navigationBarWidth;

		private final boolean portrait;
		/**
		 * Holds the shorter screen side in dp from a(Activity); a() compares it with 600.
		 */
		private final float screenDiagonal;
		private final boolean translucentStatusFlag;
		private final boolean translucentNavigationFlag;

		static {
			fixHelper.fixfunc(new int[]{906, 907, 908, 909, 910, 911, 912, 913, 914, 915});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		/**
		 * 屏幕短边的 dp 数
		 */
		@SuppressLint("NewApi")
		private float a(Activity activity) {
			DisplayMetrics metrics = new DisplayMetrics();
			// getRealMetrics on API 17 and above includes the system bar areas; older versions
			// fall back to getMetrics.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
			} else {
				activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			}
			// Example: 1080 by 1920 px at density 3 gives 360 by 640 dp, so 360 is returned and
			// the bar counts as bottom only in portrait.
			return Math.min(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density);
		}

		@TargetApi(14)
		private int a(Context context) {
			// Portrait and landscape read different system dimen names for the bar height.
			return a(context.getResources(), portrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
		}

		/**
		 * 系统的 dimen 资源，没有时为 0
		 */
		private int a(Resources res, String name) {
			int id = res.getIdentifier(name, "dimen", "android");
			// getIdentifier returns 0 for a missing resource, which becomes a size of 0.
			return id > 0 ? res.getDimensionPixelSize(id) : 0;
		}

		@TargetApi(14)
		private int b(Context context) {
			return a(context.getResources(), "navigation_bar_width");
		}

		@TargetApi(14)
		private int c(Context context) {
			TypedValue value = new TypedValue();
			context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true);
			// Resolves the theme's actionBarSize and converts it to pixels with the current
			// display metrics.
			return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
		}

		private SystemBarConfig(Activity activity, boolean translucentStatus,
								boolean traslucentNavigation) {
			Resources res = activity.getResources();

			portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

			screenDiagonal = a(activity);

			statusBarHeight = a(res, "status_bar_height");
			navigationBarHeight = a((Context) activity);
			navigationBarWidth = b(activity);
			actionBarHeight = c(activity);

			// Presence depends only on the navigation_bar_width resource being above zero.
			hasNavigationBar = (navigationBarWidth > 0);
			translucentStatusFlag = translucentStatus;
			translucentNavigationFlag = traslucentNavigation;
		}

		/**
		 * 导航栏在底部（竖屏或大屏）
		 */
		public boolean a() {
			// At 600 dp or more the bar counts as bottom in any orientation; a 360 dp landscape
			// screen gives false, so the navigation view goes on the right.
			return screenDiagonal >= 600 || portrait;
		}

		public int b() {
			return statusBarHeight;
		}

		public boolean c() {
			return hasNavigationBar;
		}

		public int d() {
			return navigationBarHeight;
		}

		public int e() {
			return navigationBarWidth;
		}
	}
}
