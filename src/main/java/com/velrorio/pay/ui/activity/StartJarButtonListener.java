/*
 * Starts card adding from the checkout. It dismisses the card-choice dialog and opens the add-card
 * screen with the checkout's session bundle; a RESULT_OK from that screen later binds the order
 * again.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class StartJarButtonListener implements View.OnClickListener {

	final SDK_StartJarActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7437, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	StartJarButtonListener(SDK_StartJarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 使用新卡
		SDK_StartJarActivity.access$4500(activity).dismiss();
		activity.b(SDK_StartJarActivity.access$3800(activity));
	}
}
