/*
 * Title-bar handler of the SMS login screen. Finishing without setting a result returns to the
 * password login screen, which sees a cancelled result and stays open.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MsgRegisterClickListener implements View.OnClickListener {

	final SDK_MsgLoginActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7406, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	MsgRegisterClickListener(SDK_MsgLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 标题栏右边：回到密码登录
		activity.finish();
	}
}
