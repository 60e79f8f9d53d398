/*
 * When the payment dialog is cancelled, resets its code-resend tip to zero seconds, which drops
 * any queued countdown tick and enables the tip again.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class DialogCancelListener implements DialogInterface.OnCancelListener {

	final SDK_StartJarActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7812, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	DialogCancelListener(SDK_StartJarActivity activity) {
		this.activity = activity;
	}

	/**
	 * 付款弹窗关掉时停掉验证码倒计时
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		SDK_StartJarActivity.access$4000(activity, 0);
	}
}
