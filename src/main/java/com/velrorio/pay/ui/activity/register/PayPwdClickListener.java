/*
 * Closes the prompt dialog stored in SetPayPwdActivity when its confirm button is clicked, so each
 * prompt stays open until the user taps it.
 */
package com.velrorio.pay.ui.activity.register;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PayPwdClickListener implements View.OnClickListener {
	final SetPayPwdActivity activity;

	static {
		fixHelper.fixfunc(new int[]{2499, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	PayPwdClickListener(SetPayPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SetPayPwdActivity.access$3900(activity).dismiss();
	}
}
