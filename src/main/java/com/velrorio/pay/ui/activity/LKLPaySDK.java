/*
 * Public entry point of the payment flow. start posts a StartSdkRunnable holding the host
 * activity, its arguments and the result Handler onto the host's UI thread.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.ali.fixHelper;

public class LKLPaySDK {
	static {
		fixHelper.fixfunc(new int[]{3115, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * 在宿主的主线程上开始：查用户、登录、进收银台；结果（what 为 0 成功、1 失败、2 取消，obj 为说明）发回 callback
	 */
	public void start(Activity activity, Bundle args, Handler callback) {
		activity.runOnUiThread(new StartSdkRunnable(this, activity, args, callback));
	}
}
