/*
 * Replaces the proxy check with the JVM http.proxyHost property; everything else is inherited from
 * NetworkProfileApi5.
 */
package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;

public class NetworkProfileApi11 extends NetworkProfileApi5 {

	static {
		fixHelper.fixfunc(new int[] { 6242, 1 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	protected NetworkProfileApi11() {

	}

	public boolean hasNetworkProxy() {
		// An unset or empty property counts as no proxy.
		return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
	}

}
