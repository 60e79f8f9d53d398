package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the forget-password link on the login screen.
 */
class ForgetPasswordClickListener implements View.OnClickListener {

	final SDK_LoginActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7670, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Keeps the owning login activity, which onClick works through.
	 */
	ForgetPasswordClickListener(SDK_LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View v);
}
