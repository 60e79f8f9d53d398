package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

/**
 * Builds bundles for the activity it is given. a is the public entry and b is its private helper.
 */
public class ActivityBundleHelper {

	protected Activity activity;

	static {
		fixHelper.fixfunc(new int[]{7401, 7402});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	private native Bundle b(Bundle source);

	/**
	 * Keeps the activity reference. It is protected, so subclasses can use it.
	 */
	public ActivityBundleHelper(Activity activity) {
		this.activity = activity;
	}

	public native Bundle a(Bundle extras);
}
