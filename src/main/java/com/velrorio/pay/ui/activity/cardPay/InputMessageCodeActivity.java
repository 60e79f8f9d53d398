/*
 * Final card-binding step. The user enters the six-digit SMS code that was sent during the
 * four-factor check. confirmSms sends BindQuickCrd with the card and holder details that the bind
 * screens placed in the bundle. On success it stores agrNo and either returns the bundle as
 * RESULT_OK or, when payPwdFlg is not "1", opens SetPayPwdActivity first. A countdown chain of
 * what=1 messages on uiHandler locks the resend button, and a successful resend restarts that
 * countdown.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.app.config.AppConfig;
import com.velrorio.pay.model.ModelBindOrder;
import com.velrorio.pay.model.ModelBindQuickCrd;
import com.velrorio.pay.model.ModelCardPay;
import com.velrorio.pay.model.ModelCreaditBindPay;
import com.velrorio.pay.model.ModelCreaditSendMsg;
import com.velrorio.pay.model.ModelSendSmsCode;
import com.velrorio.pay.ui.activity.register.SetPayPwdActivity;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.utils.ui.LoadingDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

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
	 * Shown only while BindQuickCrd is in flight and dismissed on every response or error.
	 */
	private LoadingDialog loadingDialog;

	// register the native method ids with fixHelper
	static {
		fixHelper.fixfunc(new int[]{3514, 3515, 3516, 3517, 3518, 3519, 3520, 3521, 3522, 3523, 3524, 3525, 3526, 3527});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected void initView() {
		b(R.layout.activity_input_message_code);
		a("短信验证");
		codeInput = a(R.id.et_msgcode);
		confirmButton = a(R.id.btn_sure);
		resendButton = a(R.id.btn_getcode);
		countdownText = a(R.id.tv_code);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		phone = bundle.getString("bnkPhone");
		cardNo = bundle.getString("crdNo");
		orderNo = bundle.getString("orderNo");
		token = bundle.getString("token");
		sendSmsModel = new ModelSendSmsCode();
		bindQuickCardModel = new ModelBindQuickCrd();
		loadingDialog = new LoadingDialog(this);
		// The phone is masked, so "13812345678" shows as "138****5678". This needs at least 7
		// characters, which the bind screens' 11-digit check provides.
		countdownText.setText(String.format("验证码已发送至手机 %s****%s", phone.substring(0, 3), phone.substring(7)));
	}

	@Override
	protected void onMessageReceived(Message message) {
		// arg1 holds the seconds left. Each message schedules the next with arg1 - 1 one second
		// later, so 60 counts down to 0, when the button is enabled and reads "重新获取".
		if (message.what == 1) {
			resendButton.setEnabled(message.arg1 <= 0);
			resendButton.setText(message.arg1 > 0 ? message.arg1 + "秒后重发" : "重新获取");
			if (message.arg1 > 0) {
				uiHandler.sendMessageDelayed(uiHandler.obtainMessage(1, message.arg1 - 1, 0), 1000);
			}
		}
	}

	@Override
	protected void initListeners() {
		resendButton.setOnClickListener(new MessageCodeFirstClickListener(this));
		confirmButton.setOnClickListener(new MessageCodeSecondClickListener(this));
	}

	/**
	 * 验证码在上一步已发出
	 */
	@Override
	protected void loadData() {
		startCountdown();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	/**
	 * 卡已绑上：还没有支付密码的先设支付密码再付这笔订单，否则回收银台用这张卡付款
	 */
	private void verifyCode(String orderNo) {
		// Any payPwdFlg other than "1", including null, goes to SetPayPwdActivity. Its RESULT_OK
		// is passed up by onActivityResult.
		if ("1".equals(bundle.getString("payPwdFlg"))) {
			payByCard();
		} else {
			startActivityForResult(new Intent(this, SetPayPwdActivity.class).putExtras(bundle), 1);
		}
	}

	private void startCountdown() {
		// Removing pending ticks first stops two countdown chains from running together, which
		// would skip seconds.
		uiHandler.removeMessages(1);
		// Calling the handler method directly shows 60 at once instead of after the first delay.
		onMessageReceived(uiHandler.obtainMessage(1, 60, 0));
	}

	void resendSms() {
		sendSmsModel.request.codeType = "2";
		sendSmsModel.request.merchantId = bundle.getString("appId");
		sendSmsModel.request.mercUserNo = bundle.getString("userId");
		sendSmsModel.request.mobilelNo = phone;
		a("SendSmsCode", sendSmsModel.request.toMap());
	}

	void confirmSms() {
		smsCode = codeInput.getText().toString().trim();
		// Only the length is checked, so "12345a" would be sent.
		if (smsCode.length() != 6) {
			Toast.makeText(context, R.string.ERROR_CODE_LENGTH, Toast.LENGTH_SHORT).show();
			return;
		}
		bindQuickCard();
	}

	/**
	 * 新卡（协议号 agrNo 在会话参数里）交回收银台付款
	 */
	private void payByCard() {
		// The result is set before finish, so the caller receives the bundle that now includes
		// agrNo.
		setResult(RESULT_OK, new Intent().putExtras(bundle));
		finish();
	}

	private void bindQuickCard() {
		bindQuickCardModel.request.merchantId = bundle.getString("appId");
		bindQuickCardModel.request.mercUserNo = bundle.getString("userId");
		bindQuickCardModel.request.crdNo = cardNo;
		bindQuickCardModel.request.crdTyp = bundle.getString("crdTyp");
		bindQuickCardModel.request.bnkNo = bundle.getString("bnkNo");
		bindQuickCardModel.request.capCrdName = bundle.getString("capCrdName");
		bindQuickCardModel.request.idTyp = "01";
		bindQuickCardModel.request.idNo = bundle.getString("idNo");
		bindQuickCardModel.request.bnkPhone = phone;
		bindQuickCardModel.request.crdExpDate = bundle.getString("crdExpDate");
		bindQuickCardModel.request.cvn2 = bundle.getString("cvn2");
		bindQuickCardModel.request.smsCode = smsCode;
		bindQuickCardModel.request.sdkVersion = AppConfig.version;
		loadingDialog.show();
		a("BindQuickCrd", bindQuickCardModel.request.toMap());
	}

	@Override
	public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
		// Dismissing also covers SendSmsCode failures, where the dialog was never shown.
		loadingDialog.dismiss();
		Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(String tag, JSONObject response, String requestData) {
		loadingDialog.dismiss();
		// On a failed SendSmsCode or BindQuickCrd the countdown keeps running, and the user can
		// retry.
		if (!"000000".equals(response.optString("returnCode"))) {
			Toast.makeText(context, response.optString("message"), Toast.LENGTH_SHORT).show();
		} else if ("SendSmsCode".equals(tag)) {
			Toast.makeText(context, R.string.SEND_CODE_SUCCESS, Toast.LENGTH_SHORT).show();
			startCountdown();
		} else {
			// This branch is the BindQuickCrd success, and stopping the countdown ends its ticks
			// before the screen moves on.
			uiHandler.removeMessages(1);
			bindQuickCardModel.response.parseResponseParams(response);
			bundle.putString("agrNo", bindQuickCardModel.response.responseBindQuickCrd.a());
			verifyCode(orderNo);
		}
	}

}
