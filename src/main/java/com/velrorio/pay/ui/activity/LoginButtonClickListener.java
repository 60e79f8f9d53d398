/*
 * Login button handler for the password login screen; it calls the activity's private login
 * method, which checks the phone length and password before sending DoLogin.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class LoginButtonClickListener implements View.OnClickListener {

	final SDK_LoginActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7618, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	LoginButtonClickListener(SDK_LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SDK_LoginActivity.access$3800(activity);
	}
}
