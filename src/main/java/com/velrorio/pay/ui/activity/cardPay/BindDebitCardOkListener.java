/*
 * When the "ID already has an account" dialog is confirmed, it starts SDK_LoginActivity with the
 * extras of the intent that opened this activity, using request code 2. A RESULT_OK from login is
 * passed up by onActivityResult, which also closes the dialog.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.velrorio.pay.ui.activity.SDK_LoginActivity;

class BindDebitCardOkListener implements View.OnClickListener {

	final BindDebitCardActivity activity;

	// register the native method ids with fixHelper
	static {
		fixHelper.fixfunc(new int[]{3270, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	BindDebitCardOkListener(BindDebitCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 身份证已开户：去登录
		activity.startActivityForResult(new Intent(activity, SDK_LoginActivity.class).putExtras(activity.getIntent()), 2);
	}

}
