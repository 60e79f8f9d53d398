/*
 * Process-wide holder of one session bundle. getInstance creates the single instance lazily under
 * the class lock, a() replaces the stored bundle, and b() returns that same reference, which is
 * null until a() first runs.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

public class SessionBundleHolder {

	private Bundle bundle;
	public static SessionBundleHolder instance;

	static {
		fixHelper.fixfunc(new int[]{7560, 7561});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public static synchronized SessionBundleHolder getInstance() {
		if (instance == null) {
			instance = new SessionBundleHolder();
		}
		return instance;
	}
	public void a(Bundle bundle) {
		this.bundle = bundle;
	}

	public Bundle b() {
		return bundle;
	}
}
