package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.model.ModelBindOrder;
import com.velrorio.pay.model.ModelBindQuickCrd;
import com.velrorio.pay.model.ModelCardPay;
import com.velrorio.pay.model.ModelCreaditBindPay;
import com.velrorio.pay.model.ModelCreaditSendMsg;
import com.velrorio.pay.model.ModelSendSmsCode;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.utils.ui.LoadingDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * Screen for SMS code entry. It serves both card payment and quick-card binding, which is why it
 * holds several request models.
 */
public class InputMessageCodeActivity extends CommonBaseActivity {
	private EditText codeInput;
	private Button confirmButton;
	private Button resendButton;
	private TextView countdownText;

	private ModelCardPay cardPayModel;
	private ModelSendSmsCode sendSmsModel;
	private ModelBindQuickCrd bindQuickCardModel;
	private ModelCreaditBindPay creditBindPayModel;
	private ModelCreaditSendMsg creditSendMsgModel;

	private ModelBindOrder bindOrderModel;

	private String smsCode;
	private String phone;
	private String cardNo;
	private String orderNo;
	private String token;

	/**
	 * A LoadingDialog drives the resend countdown, despite the field name.
	 */
	private LoadingDialog countdownTimer;

	// register the native method ids with fixHelper
	static {
		// Registers the fourteen native methods of this class once, when the class loads.
		fixHelper.fixfunc(new int[]{3514, 3515, 3516, 3517, 3518, 3519, 3520, 3521, 3522, 3523, 3524, 3525, 3526, 3527});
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

	/**
	 * Takes the order number explicitly rather than reading the orderNo field.
	 */
	private native void verifyCode(String orderNo);

	private native void startCountdown();

	private native void resendSms();

	private native void confirmSms();

	private native void payByCard();

	private native void bindQuickCard();

	/**
	 * Here the tag parameter is named "function". It identifies which request produced the
	 * callback.
	 */
	@Override
	public native void onErrorResponse(String function, MR_VolleyError error, String errorMessage);

	@Override
	public native void onResponse(String function, JSONObject jsonObject, String failureMessage);

}
