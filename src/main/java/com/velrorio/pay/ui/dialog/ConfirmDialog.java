/*
 * Simple title, message and button dialog. The constructor sets the layout and finds the views at
 * once, so callers can fill titleView and messageView and attach a confirmButton listener right
 * after new, as SetPayPwdActivity does. A touch outside does not close it.
 */
package com.velrorio.pay.ui.dialog;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.R;

/**
 * 提示框对话框
 */
@SuppressLint("Instantiatable")
public class ConfirmDialog extends Dialog {
	public Button confirmButton;
	public TextView messageView, titleView;

	static {
		// 方法实现由 fixHelper 在运行时注册
		fixHelper.fixfunc(new int[]{1011, 1012});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public ConfirmDialog(Activity activity, int style) {
		super(activity, style);
		a(activity);
	}

	private void a(Activity activity) {
		// Setting the content in the constructor, not in onCreate, makes the public views usable
		// before show().
		setContentView(R.layout.activity_register_toast);
		titleView = (TextView) findViewById(R.id.title_content);
		messageView = (TextView) findViewById(R.id.text_withdraw_money2);
		confirmButton = (Button) findViewById(R.id.btn_commit_pay);
		// The given Activity becomes the owner directly, with no unwrapping of contexts.
		setOwnerActivity(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 提示须点确定才关闭
		setCanceledOnTouchOutside(false);
	}
}
