/*
 * Handles a tap on a row of the card-choice dialog. It closes the dialog and stores the row
 * position as cardIndex, then either starts deleting that card or opens the pay dialog, depending
 * on which view was tapped.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.ui.dialog.ChoiceAdapter;

class ChoiceItemListener implements ChoiceAdapter.ItemClickListener {

	final SDK_StartJarActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7510, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	ChoiceItemListener(SDK_StartJarActivity activity) {
		this.activity = activity;
	}

	/**
	 * 选卡弹窗的一行：点行是用这张卡付款，点右侧的删除是删这张卡
	 */
	@Override
	public void onItemClick(View view, int position) {
		SDK_StartJarActivity.access$4500(activity).dismiss();
		SDK_StartJarActivity.access$4400(activity).putInt("cardIndex", position);
		// Only the item_right view leads to deletion; any other tapped view pays with the card.
		if (view.getId() == R.id.item_right) {
			SDK_StartJarActivity.access$5200(activity);
		} else {
			SDK_StartJarActivity.access$4700(activity);
		}
	}
}
