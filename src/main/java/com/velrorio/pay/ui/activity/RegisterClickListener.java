package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the register link on the login screen.
 */
class RegisterClickListener implements View.OnClickListener {

	final SDK_LoginActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7655, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Keeps the owning login activity, which onClick works through.
	 */
	RegisterClickListener(SDK_LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View v);
}
