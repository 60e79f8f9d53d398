package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.velrorio.pay.ui.dialog.ChoiceAdapter;

/**
 * Item callback for the choice dialog on the payment screen. It receives the view and the position
 * that were tapped.
 */
class ChoiceItemListener implements ChoiceAdapter.ItemClickListener {

	final SDK_StartJarActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7510, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Keeps the owning payment activity, which onItemClick works through.
	 */
	ChoiceItemListener(SDK_StartJarActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onItemClick(View view, int position);
}
