/*
 * Submit handler for the SMS login screen. If no phone number has been stored yet, it shows a
 * toast; otherwise it runs the verify-code login.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class MsgSubmitClickListener implements View.OnClickListener {

	final SDK_MsgLoginActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7392, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	MsgSubmitClickListener(SDK_MsgLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The stored number is null only before the first send-code tap; a short number stored by
		// that tap still passes this check.
		if (SDK_MsgLoginActivity.access$4300(activity) == null) {
			Toast.makeText(SDK_MsgLoginActivity.access$4400(activity), "请先获取验证码", Toast.LENGTH_SHORT).show();
		} else {
			SDK_MsgLoginActivity.access$4500(activity);
		}
	}
}
