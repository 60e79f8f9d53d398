/*
 * Send-code handler on the SMS login screen. It reads and trims the phone field and stores the
 * text as the activity's phone number, and it sends the code request only when the text is exactly
 * 11 characters.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.velrorio.pay.R;

class MsgSendCodeClickListener implements View.OnClickListener {

	final SDK_MsgLoginActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7395, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	MsgSendCodeClickListener(SDK_MsgLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The trimmed text is stored before the length check, so after any tap the stored number
		// is non-null.
		String phone = SDK_MsgLoginActivity.access$3800(activity,
				SDK_MsgLoginActivity.access$4200(activity).getText().toString().trim());
		if (phone.length() != 11) {
			Toast.makeText(SDK_MsgLoginActivity.access$4000(activity), R.string.ERROR_MOB_LENGTH, Toast.LENGTH_SHORT).show();
		} else {
			SDK_MsgLoginActivity.access$3900(activity);
		}
	}
}
