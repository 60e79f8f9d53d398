/*
 * Passes submit-button clicks to submit, which validates the form and starts the ID check. The
 * button is enabled only while the agreement box is ticked.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BindCreditCardSubmitListener implements View.OnClickListener {

	final BindCreditCardActivity activity;

	// register the native method ids with fixHelper
	static {
		fixHelper.fixfunc(new int[]{3221, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	BindCreditCardSubmitListener(BindCreditCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}

}
