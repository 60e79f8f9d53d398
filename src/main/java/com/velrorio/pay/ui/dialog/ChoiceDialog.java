/*
 * Bottom-sheet dialog that lists the given bank cards. The constructor builds the whole view tree
 * and adapter at once, so callers can use the public fields before show(). onCreate only attaches
 * that tree and sizes the window. Row clicks go through ChoiceDialogItemListener, which selects
 * the row in the mode-1 adapter and then calls the adapter's ItemClickListener.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.model.bank.BankCard;
import com.velrorio.pay.utils.ui.SwipeListView;

import java.util.ArrayList;

/**
 * 选择卡弹窗
 */
@SuppressLint("UseSparseArrays")
public class ChoiceDialog extends Dialog {
	protected View contentView;
	private Context context;
	public Button confirmButton;
	public RelativeLayout container;
	public ImageView closeView;
	public TextView titleView, messageView;
	public ArrayList<BankCard> items;
	public SwipeListView listView;
	public ChoiceAdapter adapter;

	static {
		// 方法实现由 fixHelper 在运行时注册
		fixHelper.fixfunc(new int[]{1061, 1062, 1063, 1064});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public ChoiceDialog(Context context, ArrayList<BankCard> items, int style) {
		super(context, style);
		this.context = context;
		this.items = items;
		a();
	}

    /**
     * Follows the getBaseContext chain of wrapped contexts until it reaches an Activity, which
     * becomes the owner.
     */
    private Activity a(Context context) {
        return context instanceof Activity ? (Activity) context : a(((ContextWrapper) context).getBaseContext());
    }

	@SuppressLint("InflateParams")
	private void a() {
		// Inflated with no parent, because the tree is attached to the window later in onCreate.
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_pay_way, null);
		closeView = (ImageView) contentView.findViewById(R.id.iv_dismiss);
		titleView = (TextView) contentView.findViewById(R.id.tv_title);
		listView = (SwipeListView) contentView.findViewById(R.id.lv_payWay);
		container = (RelativeLayout) contentView.findViewById(R.id.rly_addCard);
		messageView = (TextView) contentView.findViewById(R.id.tv_foot);
		// Mode 1 shows each row's right-side view.
		adapter = new ChoiceAdapter(context, 1);
		// The constructor starts with an empty list; this call builds the labels from items and
		// clears the selection.
		adapter.a(items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ChoiceDialogItemListener(this));
		setOwnerActivity(a(context));
	}

	/**
	 * 贴在屏幕底部、占满宽度
	 */
	private void b() {
		// Window settings are applied after setContentView in onCreate, which runs on the first
		// show.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tree inflated in the constructor is attached here, so the fields set earlier refer
		// to the shown views.
		setContentView(contentView);
		b();
	}
}
