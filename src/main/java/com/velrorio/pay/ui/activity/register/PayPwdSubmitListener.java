/*
 * Sends each click on the SetPayPwdActivity submit button to the activity's e(), which validates
 * both entries and either shows an error or starts the password request.
 */
package com.velrorio.pay.ui.activity.register;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PayPwdSubmitListener implements View.OnClickListener {
	final SetPayPwdActivity activity;

	static {
		fixHelper.fixfunc(new int[]{2534, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	PayPwdSubmitListener(SetPayPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SetPayPwdActivity.access$3800(activity);
	}
}
