/*
 * Click handler for one card row in the checkout list. It records the row position as cardIndex in
 * the checkout's session bundle, then opens the pay dialog for that card.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CardItemClickListener implements View.OnClickListener {

	final SDK_StartJarActivity activity;
	final int position;

	static {
		fixHelper.fixfunc(new int[]{7435, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	CardItemClickListener(SDK_StartJarActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// cardIndex must be written before the dialog opens, since the dialog reads the card at
		// that index.
		SDK_StartJarActivity.access$3800(activity).putInt("cardIndex", position);
		SDK_StartJarActivity.access$4700(activity);
	}
}
