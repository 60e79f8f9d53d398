/*
 * Click handler that cancels the dialog returned by SDK_StartJarActivity.access$4500. Unlike
 * dismiss, cancel notifies that dialog's OnCancelListener, so a listener such as
 * StartJarCancelListener can react to this click.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Button监听
 */
class StartJarFourthButtonListener implements View.OnClickListener {

	final SDK_StartJarActivity activity;

	// register the native method ids with fixHelper
	static {
		fixHelper.fixfunc(new int[]{7941, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	StartJarFourthButtonListener(SDK_StartJarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 关闭选卡弹窗
		SDK_StartJarActivity.access$4500(activity).cancel();
	}

}
