/*
 * Bottom-sheet dialog built from the dialog_pwd_card layout. The constructor inflates the layout
 * and exposes its parts as public fields, so callers can fill and wire them before show().
 * onCreate attaches the tree and pins the window to the bottom at full width. The dialog sets no
 * click listeners of its own, so callers must wire closeView, confirmButton and the other views
 * themselves.
 */
package com.velrorio.pay.ui.dialog;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.R;

/**
 * 输入框弹窗
 */
public class InputDialog extends Dialog {
	protected View contentView;
	public EditText inputView;
	/**
	 * confirmButton is the layout's button (btn_sure); the layout has no view for okButton, so it
	 * stays null.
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

	public InputDialog(Context context, int style) {
		super(context, style);
		a(context);
	}

        /**
         * Follows the getBaseContext chain until it reaches an Activity, so a wrapped context can
         * still set the owner.
         */
        private Activity b(Context context) {
            return context instanceof Activity ? (Activity) context : b(((ContextWrapper) context).getBaseContext());
        }

	@SuppressLint("InflateParams")
	private void a(Context context) {
		// Inflated with no parent; the tree is attached in onCreate, after the fields below have
		// been bound.
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pwd_card, null);
		closeView = (ImageView) contentView.findViewById(R.id.iv_dismiss);
		titleView = (TextView) contentView.findViewById(R.id.tv_title);
		messageView = (TextView) contentView.findViewById(R.id.tv_payDes);
		container = (RelativeLayout) contentView.findViewById(R.id.rly_change);
		leftView = (TextView) contentView.findViewById(R.id.tv_BankName);
		rightView = (TextView) contentView.findViewById(R.id.tv_bankCardType);
		hintView = (TextView) contentView.findViewById(R.id.tv_star);
		subtitleView = (TextView) contentView.findViewById(R.id.tv_lastNum);
		inputView = (EditText) contentView.findViewById(R.id.et_pwd);
		tipView = (TextView) contentView.findViewById(R.id.tv_inputTime);
		noteView = (TextView) contentView.findViewById(R.id.tv_forgetPwd);
		// Only this button comes from the layout; okButton is never assigned here.
		confirmButton = (Button) contentView.findViewById(R.id.btn_sure);
		setOwnerActivity(b(context));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before the window calls, so the bottom gravity and full-width
		// layout apply to this content.
		setContentView(contentView);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

}
