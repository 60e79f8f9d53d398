/*
 * Confirm button of the checkout's input dialog. The input must be exactly six characters; then
 * bizParam "delete" sends the card deletion, and any other mode sends the card payment.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class StartJarConfirmClickListener implements View.OnClickListener {

	final SDK_StartJarActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7458, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	StartJarConfirmClickListener(SDK_StartJarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only the length is checked: "12345a" passes, while "12345" shows the six-digit toast.
		if (SDK_StartJarActivity.access$4800(activity).inputView.length() != 6) {
			Toast.makeText(SDK_StartJarActivity.access$4200(activity), "请输入6位数字", Toast.LENGTH_SHORT).show();
		} else if ("delete".equals(SDK_StartJarActivity.access$5000(activity))) {
			SDK_StartJarActivity.access$5100(activity);
		} else {
			SDK_StartJarActivity.access$5600(activity);
		}
	}
}
