package com.velrorio.pay.ui.dialog;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 输入框弹窗
 */
public class InputDialog extends Dialog {
	protected View contentView;
	public EditText inputView;
	/**
	 * Two buttons are exposed. Callers choose which one to wire up.
	 */
	public Button confirmButton, okButton;
	public RelativeLayout container;
	public TextView titleView, messageView, leftView, rightView, hintView,
			subtitleView, tipView, noteView;
	public ImageView closeView;

	static {
		// 方法实现由 fixHelper 在运行时注册
		fixHelper.fixfunc(new int[]{1036, 1037, 1038});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * The layout is built in the constructor through a(context), so the public view fields are
	 * ready before show().
	 */
	public InputDialog(Context context, int style) {
		super(context, style);
		a(context);
	}

        /**
         * This resolves an Activity from the Context given to it.
         */
        private native Activity b(Context context);

	@SuppressLint("InflateParams")
	private native void a(Context context);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

}
