/*
 * Runs on the host's UI thread to start the SDK flow. It wraps the host Handler in a Messenger,
 * stores it in the caller's bundle under "handler", and then has RegisterListener query the user
 * named by the bundle's userId.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;

import com.ali.fixHelper;

class StartSdkRunnable implements Runnable {

	final LKLPaySDK sdk;
	final Handler handler;
	final Bundle bundle;
	final Activity activity;

	static {
		fixHelper.fixfunc(new int[]{7617, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	
	StartSdkRunnable(LKLPaySDK sdk, Activity activity, Bundle bundle, Handler handler) {
		this.sdk = sdk;
		this.activity = activity;
		this.bundle = bundle;
		this.handler = handler;
	}

	@Override
	public void run() {
		// 结果经会话参数里的 Messenger 回到宿主的 Handler
		bundle.putParcelable("handler", new Messenger(handler));
		// The same bundle object travels on to the checkout, which later finds the Messenger in
		// it.
		new RegisterListener(activity, bundle.getString("userId"), bundle).a();
	}
}
