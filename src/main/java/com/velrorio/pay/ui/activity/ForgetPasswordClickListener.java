/*
 * Opens the find-login-password screen from the password login screen with the login session
 * bundle. Request code 2 makes SDK_LoginActivity.onActivityResult put the returned mobile number
 * back into the account field.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.velrorio.pay.ui.activity.forget.FindLoginPwdActivity;

class ForgetPasswordClickListener implements View.OnClickListener {

	final SDK_LoginActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7670, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	ForgetPasswordClickListener(SDK_LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(SDK_LoginActivity.access$4000(activity), FindLoginPwdActivity.class)
				.putExtras(SDK_LoginActivity.access$3900(activity)), 2);
	}
}
