package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.model.ModelLogoff;
import com.velrorio.pay.model.ModelQryCrdInfo;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * Entry screen where the user types a card number. It queries the card information before the flow
 * moves on.
 */
public class InputCardNoActivity extends CommonBaseActivity {

	private EditText cardNoInput;
	private Button nextButton;
	private Button cancelButton;

	private ModelQryCrdInfo queryCardInfoModel;
	/**
	 * Used on the cancel path to log the user off.
	 */
	private ModelLogoff logoffModel;

	private TextView hintText;

	private String orderNo;
	private String cardNo;

	// register the native method ids with fixHelper
	static {
		// Registers the eleven native methods of this class once, when the class loads.
		fixHelper.fixfunc(new int[]{4963, 4964, 4965, 4966, 4967, 4968, 4969, 4970, 4971, 4972, 4973});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected native void initView();

	@Override
	protected native void initData(Bundle savedInstanceState);

	@Override
	protected native void onMessageReceived(Message message);

	@Override
	protected native void initListeners();

	@Override
	protected native void loadData();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	private native void queryCardInfo();

	private native void showCancelDialog();

	@Override
	public native void onErrorResponse(String tag, MR_VolleyError error, String errorMessage);

	@Override
	public native void onResponse(String tag, JSONObject response, String failureMessage);

	/**
	 * Overrides hardware key handling, so the back key may be routed to the cancel dialog instead
	 * of closing the screen.
	 */
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

}
