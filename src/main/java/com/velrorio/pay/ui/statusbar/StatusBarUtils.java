/*
 * Tints an activity's status bar. On API 19 and above it first sets the window's
 * translucent-status flag; a SystemBarTinter then reads that flag, adds a view behind the bar and
 * colours it.
 */
package com.velrorio.pay.ui.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
	/**
	 * 
	 * @param context
	 *            an Activity
	 * @param color
	 *            状态栏颜色
	 */
	public static void applyStatusBar(Context context, int color) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			setTranslucentFlag(context, true);
		}
		// The context must be an Activity or the cast fails. Below API 19 the tinter finds no
		// translucency, so the colour has no effect.
		SystemBarTinter tinter = new SystemBarTinter((Activity) context);
		tinter.a(true);
		tinter.a(color);
	}

	@TargetApi(19)
	private static void setTranslucentFlag(Context context, boolean on) {
		Window win = ((Activity) context).getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		// Only the translucent-status bit is set or cleared; all other window flags are kept.
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}
}
