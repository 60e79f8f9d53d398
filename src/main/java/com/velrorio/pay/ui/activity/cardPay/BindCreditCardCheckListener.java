/*
 * Keeps the submit button's enabled state in step with the agreement checkbox. The click arrives
 * after the box has toggled, so isChecked already holds the new state. checkInput still checks the
 * box again when the form is submitted.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import com.ali.fixHelper;
import com.velrorio.pay.R;

class BindCreditCardCheckListener implements View.OnClickListener {

	final BindCreditCardActivity activity;

	// register the native method ids with fixHelper
	static {
		fixHelper.fixfunc(new int[]{3327, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	BindCreditCardCheckListener(BindCreditCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 勾选同意协议后才能提交
		activity.a(R.id.btn_submit).setEnabled(((CheckBox) v).isChecked());
	}

}
