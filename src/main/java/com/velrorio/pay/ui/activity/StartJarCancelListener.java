/*
 * When a dialog it listens on is cancelled, it shows the dialog returned by
 * SDK_StartJarActivity.access$4800 again. Dialog.cancel() and the back key fire onCancel, but
 * dismiss() does not, so dismissing never reaches this path.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class StartJarCancelListener implements DialogInterface.OnCancelListener {

	final SDK_StartJarActivity activity;

	// register the native method ids with fixHelper
	static {
		fixHelper.fixfunc(new int[]{7880, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	StartJarCancelListener(SDK_StartJarActivity activity) {
		this.activity = activity;
	}

	/**
	 * 选卡弹窗关掉时回到付款弹窗
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		SDK_StartJarActivity.access$4800(activity).show();
	}

}
