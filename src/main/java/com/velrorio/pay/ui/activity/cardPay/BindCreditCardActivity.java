/*
 * Form that collects holder name, ID number, expiry, three-digit code and phone for a credit card
 * whose number, type and bank arrive in the shared bundle. It drives a chain of tagged requests.
 * submit validates the form and sends CheckIDNo. onResponse then either asks the user to log in,
 * registers an account (RegWhitOutLogPwd) when there is no userNo, or goes straight to bindCard. A
 * successful AuthByFourFactor response writes the token and the form values into the bundle and
 * opens InputMessageCodeActivity. A RESULT_OK from any screen started here is passed up, and this
 * screen finishes.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.model.ModelAuthByFourFactor;
import com.velrorio.pay.model.ModelCheckIDNo;
import com.velrorio.pay.model.ModelRegWhitOutLogPwd;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.ui.dialog.ConfirmDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

@SuppressLint("DefaultLocale")
public class BindCreditCardActivity extends CommonBaseActivity {
	private EditText expiryDateInput;
	private EditText nameInput;
	private EditText idNoInput;
	private EditText phoneInput;
	private EditText codeInput;
	private Button submitButton;

	private TextView titleView;

	private CheckBox agreeCheckBox;

	private TextView protocolText;

	/**
	 * Holds the "ID already has an account" ConfirmDialog so that onActivityResult can close it
	 * once the login screen returns; it is null until that case occurs.
	 */
	private ConfirmDialog loadingDialog;

	private ModelCheckIDNo checkIdNoModel;
	private ModelAuthByFourFactor authByFourFactorModel;
	private ModelRegWhitOutLogPwd regWithoutLogPwdModel;

	private String orderNo;
	private String cardNumber;
	private String expiryDate;
	/**
	 * Three-digit card code from codeInput; checkInput fills it and it travels as cvn2 in
	 * AuthByFourFactor and in the bundle.
	 */
	private String cedit;
	private String cardType;

	private String bankName;

	private String cardHolderName;
	private String idNumber;
	private String phoneNumber;
	private String smsCode;

	private String token;
	private String verifyCode;

	// register the native method ids with fixHelper
	static {
		fixHelper.fixfunc(new int[]{8357, 8358, 8359, 8360, 8361, 8362, 8363, 8364, 8365, 8366, 8367, 8368, 8369});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected void initView() {
		b(R.layout.activity_bind_credit_card);
		a(getString(R.string.title_add_bank));
		titleView = a(R.id.tv_bank_name);
		nameInput = a(R.id.edt_masterName);
		idNoInput = a(R.id.edt_masterID);
		agreeCheckBox = a(R.id.cb_agree);
		submitButton = a(R.id.btn_submit);
		phoneInput = a(R.id.edt_masterTel);
		expiryDateInput = a(R.id.et_card_expdate);
		codeInput = a(R.id.et_cvn2);
		protocolText = a(R.id.tv_protocol);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// crdNo, crdTyp and bnkName are put into the bundle by InputCardNoActivity before it
		// starts this screen.
		orderNo = bundle.getString("orderNo");
		cardNumber = bundle.getString("crdNo");
		cardType = bundle.getString("crdTyp");
		bankName = bundle.getString("bnkName");
		checkIdNoModel = new ModelCheckIDNo();
		regWithoutLogPwdModel = new ModelRegWhitOutLogPwd();
		authByFourFactorModel = new ModelAuthByFourFactor();
		// String concatenation turns a missing bnkName into the text "null" rather than throwing.
		titleView.setText(bankName + " " + getString(R.string.credit));
	}

	@Override
	protected void onMessageReceived(Message message) {
	}

	@Override
	protected void initListeners() {
		submitButton.setOnClickListener(new BindCreditCardSubmitListener(this));
		// The submit button starts disabled (initAgreement), and only this checkbox listener
		// enables it.
		agreeCheckBox.setOnClickListener(new BindCreditCardCheckListener(this));
		// 点银行卡一行回去换卡
		titleView.setOnClickListener(new BindCreditCardCancelListener(this));
	}

	@Override
	protected void loadData() {
		initAgreement();
	}

	/**
	 * 后面的界面完成了（绑卡、登录或支付），交回上一级
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		// Any other result, such as backing out of the login or code screen, leaves this form open
		// for another attempt.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	private boolean isValidCardNo(String cardNo) {
		// A null number gives false instead of throwing. Only 16 to 19 plain digits pass, so a
		// 15-digit number or one containing spaces fails.
		return cardNo != null && cardNo.matches("\\d{16,19}");
	}

	private boolean checkInput() {
		// Values are kept in fields because bindCard, the registration request and the bundle
		// hand-off read them after later responses.
		cardHolderName = nameInput.getText().toString().trim();
		idNumber = idNoInput.getText().toString().trim();
		phoneNumber = phoneInput.getText().toString().trim();
		expiryDate = expiryDateInput.getText().toString().trim();
		cedit = codeInput.getText().toString().trim();
		// Checks run in order and only the first failure is shown. For example, an empty name
		// together with a bad ID shows only the name message. The ID needs 17 digits plus a digit
		// or X. The expiry is MMYY, so "0927" passes and "1327" fails. The phone is checked only
		// for length 11.
		String error = cardHolderName.isEmpty() ? "请输入持卡人姓名"
				: !idNumber.matches("\\d{17}[\\dXx]") ? "请输入正确的身份证号"
				: !expiryDate.matches("(0[1-9]|1[0-2])\\d{2}") ? "请输入正确的有效期（月年）"
				: !cedit.matches("\\d{3}") ? "请输入卡背面末三位数字"
				: phoneNumber.length() != 11 ? getString(R.string.ERROR_MOB_LENGTH)
				: !isValidCardNo(cardNumber) ? "银行卡号不正确"
				: !agreeCheckBox.isChecked() ? "请阅读并同意快捷支付服务协议" : null;
		if (error != null) {
			Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
		}
		return error == null;
	}

	/**
	 * 先查身份证是否已在别的账户开户
	 */
	void submit() {
		if (!checkInput()) {
			return;
		}
		// userNo is null for a user who has no account yet; onResponse uses the same value to
		// choose between registering and binding.
		checkIdNoModel.request.userId = bundle.getString("userNo");
		checkIdNoModel.request.IdTyp = "01";
		checkIdNoModel.request.IdNo = idNumber;
		// The tag given here is the one onResponse and onErrorResponse receive, and onResponse
		// branches on it.
		a("CheckIDNo", checkIdNoModel.request.toMap());
	}

	/**
	 * 四要素验证，服务器向预留手机发验证码
	 */
	private void bindCard() {
		// Reached from both the CheckIDNo and the RegWhitOutLogPwd branches, and relies on
		// checkInput having already filled the holder fields.
		authByFourFactorModel.request.merchantId = bundle.getString("appId");
		authByFourFactorModel.request.mercUserNo = bundle.getString("userId");
		authByFourFactorModel.request.capCrdName = cardHolderName;
		authByFourFactorModel.request.idTyp = "01";
		authByFourFactorModel.request.idNo = idNumber;
		authByFourFactorModel.request.crdTyp = cardType;
		authByFourFactorModel.request.crdNo = cardNumber;
		authByFourFactorModel.request.bnkNo = bundle.getString("bnkNo");
		authByFourFactorModel.request.bnkPhone = phoneNumber;
		authByFourFactorModel.request.crdExpDate = expiryDate;
		authByFourFactorModel.request.cvn2 = cedit;
		a("AuthByFourFactor", authByFourFactorModel.request.toMap());
	}

	/**
	 * 须勾选同意协议才能提交；协议可点开看
	 */
	private void initAgreement() {
		// Both are reset each time data loads, so the user must tick the box again before
		// submitting.
		agreeCheckBox.setChecked(false);
		submitButton.setEnabled(false);
		protocolText.setOnClickListener(new BindCreditCardAgreeListener(this));
	}

	@Override
	public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
		// Every failed request, whatever its tag, ends here with one generic message; the chain
		// stops until the user submits again.
		Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(String tag, JSONObject response, String requestData) {
		// A returnCode other than "000000" shows the server's message and stops the chain at that
		// step.
		if (!"000000".equals(response.optString("returnCode"))) {
			Toast.makeText(context, response.optString("message"), Toast.LENGTH_SHORT).show();
		} else if ("CheckIDNo".equals(tag)) {
			checkIdNoModel.response.parseResponseParams(response);
			String owner = checkIdNoModel.response.responseIdNo.c();
			// A non-empty owner that differs from userNo means the ID belongs to another account.
			// An empty owner, or one equal to userNo, lets the flow continue.
			if (!owner.isEmpty() && !owner.equals(bundle.getString("userNo"))) {
				loadingDialog = new ConfirmDialog(this, R.style.DialogLoading);
				loadingDialog.titleView.setText("提示");
				loadingDialog.messageView.setText("该身份证已开通支付账户，请登录后添加银行卡");
				loadingDialog.confirmButton.setOnClickListener(new BindCreditCardOkListener(this));
				loadingDialog.show();
			} else if (bundle.getString("userNo") == null) {
				// 未开户：用身份信息和手机号开户
				regWithoutLogPwdModel.request.merchantId = bundle.getString("appId");
				regWithoutLogPwdModel.request.mercUserNo = bundle.getString("userId");
				// The entered phone number serves as the new account's userId.
				regWithoutLogPwdModel.request.userId = phoneNumber;
				regWithoutLogPwdModel.request.capCrdName = cardHolderName;
				regWithoutLogPwdModel.request.idTyp = "01";
				regWithoutLogPwdModel.request.idNo = idNumber;
				a("RegWhitOutLogPwd", regWithoutLogPwdModel.request.toMap());
			} else {
				bindCard();
			}
		} else if ("RegWhitOutLogPwd".equals(tag)) {
			// Storing userNo and payPwdFlg here lets InputMessageCodeActivity decide later whether
			// a pay password must be set first.
			bundle.putString("userNo", response.optString("userNo"));
			bundle.putString("payPwdFlg", response.optString("payPwdFlg"));
			bindCard();
		} else {
			// The only other tag this screen sends is AuthByFourFactor, so this branch handles its
			// success.
			authByFourFactorModel.response.parseResponseParams(response);
			token = authByFourFactorModel.response.responseAuthByFourFactor.a();
			// InputMessageCodeActivity resends all of these values with the SMS code in
			// BindQuickCrd.
			bundle.putString("token", token);
			bundle.putString("capCrdName", cardHolderName);
			bundle.putString("idNo", idNumber);
			bundle.putString("bnkPhone", phoneNumber);
			bundle.putString("crdExpDate", expiryDate);
			bundle.putString("cvn2", cedit);
			// The login screen uses request code 2; onActivityResult treats both codes the same
			// way.
			startActivityForResult(new Intent(this, InputMessageCodeActivity.class).putExtras(bundle), 1);
		}
	}

}
