/*
 * Builds a merged argument bundle for an activity. The launching intent's extras form the base,
 * and a caller-supplied bundle is laid over them.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

public class ActivityBundleHelper {

	protected Activity activity;

	static {
		fixHelper.fixfunc(new int[]{7401, 7402});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * 复制一份，空的给一个新 Bundle
	 */
	private Bundle b(Bundle source) {
		// Returns a copy so later puts never reach the source; a null source becomes an empty
		// bundle.
		return source == null ? new Bundle() : new Bundle(source);
	}

	public ActivityBundleHelper(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 界面收到的参数加上 extras（同名的取 extras 的）
	 */
	public Bundle a(Bundle extras) {
		Bundle bundle = b(activity.getIntent().getExtras());
		// putAll runs second, so on a shared key the extras value replaces the intent's value.
		bundle.putAll(b(extras));
		return bundle;
	}
}
