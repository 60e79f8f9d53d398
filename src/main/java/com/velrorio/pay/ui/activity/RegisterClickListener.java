/*
 * Title-bar handler on the password login screen that opens SMS login with the same session
 * bundle. Request code 1 makes SDK_LoginActivity pass a successful SMS login straight back to its
 * caller.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RegisterClickListener implements View.OnClickListener {

	final SDK_LoginActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7655, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	RegisterClickListener(SDK_LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 标题栏右边：改用短信验证码登录
		activity.startActivityForResult(new Intent(SDK_LoginActivity.access$4000(activity), SDK_MsgLoginActivity.class)
				.putExtras(SDK_LoginActivity.access$4100(activity)), 1);
	}
}
