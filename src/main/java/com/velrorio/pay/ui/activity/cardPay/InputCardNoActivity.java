/*
 * First step of adding a card. The user types a card number, queryCardInfo checks that it has 16
 * to 19 digits, and the code sends QryCrdInfo. On success it stores crdNo, bnkName, bnkNo and
 * crdTyp in the bundle and opens BindCreditCardActivity for type "02", or BindDebitCardActivity
 * otherwise. For a user without userNo, the back key sends Logoff, and both its success and its
 * failure show a dialog that ends the flow. A RESULT_OK from a child screen is passed up.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.model.ModelLogoff;
import com.velrorio.pay.model.ModelQryCrdInfo;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.ui.dialog.ConfirmDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

public class InputCardNoActivity extends CommonBaseActivity {

	private EditText cardNoInput;
	private Button nextButton;
	private Button loginButton;

	private ModelQryCrdInfo queryCardInfoModel;
	private ModelLogoff logoffModel;

	private TextView hintText;

	private String orderNo;
	private String cardNo;

	// register the native method ids with fixHelper
	static {
		fixHelper.fixfunc(new int[]{4963, 4964, 4965, 4966, 4967, 4968, 4969, 4970, 4971, 4972, 4973});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected void initView() {
		b(R.layout.activity_input_card_no);
		a(getString(R.string.title_add_bank));
		cardNoInput = a(R.id.et_cardno);
		nextButton = a(R.id.btn_next);
		loginButton = a(R.id.btn_to_login);
		hintText = a(R.id.tv_have_account);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		orderNo = bundle.getString("orderNo");
		queryCardInfoModel = new ModelQryCrdInfo();
		logoffModel = new ModelLogoff();
		// 已登录的用户不用再去登录
		if (bundle.getString("userNo") != null) {
			hintText.setVisibility(View.GONE);
			loginButton.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onMessageReceived(Message message) {
	}

	@Override
	protected void initListeners() {
		cardNoInput.addTextChangedListener(new InputCardNoTextWatcher(this));
		nextButton.setOnClickListener(new InputCardNoNextListener(this));
		loginButton.setOnClickListener(new InputCardNoFirstClickListener(this));
		a(R.id.action_bar_back).setOnClickListener(new InputCardNoSecondClickListener(this));
	}

	@Override
	protected void loadData() {
		cardNoInput.requestFocus();
	}

	/**
	 * 后面的界面完成了（绑卡、登录或支付），交回上一级
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A non-OK result leaves this screen open so another card number can be tried.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	/**
	 * 查卡号所属的银行和卡种
	 */
	void queryCardInfo() {
		cardNo = cardNoInput.getText().toString().trim();
		// Only surrounding spaces are trimmed, so "6222 0000 1111 2222" fails, as does any length
		// outside 16 to 19.
		if (!cardNo.matches("\\d{16,19}")) {
			Toast.makeText(context, "请输入16至19位银行卡号", Toast.LENGTH_SHORT).show();
			return;
		}
		queryCardInfoModel.request.crdNo = cardNo;
		a("QryCrdInfo", queryCardInfoModel.request.toMap());
	}

	/**
	 * 已退出（注销了商户用户的会话），确定后把取消交回宿主
	 */
	private void showCancelDialog() {
		ConfirmDialog dialog = new ConfirmDialog(this, R.style.DialogLoading);
		dialog.titleView.setText("提示");
		dialog.messageView.setText("已取消添加银行卡，本次支付未完成");
		dialog.confirmButton.setOnClickListener(new InputCardNoThirdClickListener(this));
		dialog.show();
	}

	@Override
	public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
		// A failed Logoff still shows the cancel dialog, so the user can leave either way.
		if ("Logoff".equals(tag)) {
			showCancelDialog();
		} else {
			Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onResponse(String tag, JSONObject response, String requestData) {
		// Logoff is checked before returnCode, so the dialog appears even when the server reports
		// an error.
		if ("Logoff".equals(tag)) {
			showCancelDialog();
		} else if (!"000000".equals(response.optString("returnCode"))) {
			Toast.makeText(context, response.optString("message"), Toast.LENGTH_SHORT).show();
		} else {
			// QryCrdInfo is the only other tag sent, so a successful response is its card info.
			queryCardInfoModel.response.parseResponseParams(response);
			bundle.putString("crdNo", cardNo);
			bundle.putString("bnkName", queryCardInfoModel.response.responseCardInfo.a());
			bundle.putString("bnkNo", queryCardInfoModel.response.responseCardInfo.b());
			bundle.putString("crdTyp", queryCardInfoModel.response.responseCardInfo.d());
			// Only crdTyp "02" opens the credit card form; every other value, including null,
			// opens the debit form.
			startActivityForResult(new Intent(this, "02".equals(bundle.getString("crdTyp")) ? BindCreditCardActivity.class
					: BindDebitCardActivity.class).putExtras(bundle), 1);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys, and users who already have a userNo, get default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK || bundle.getString("userNo") != null) {
			return super.onKeyDown(keyCode, event);
		}
		// 未开户的用户离开即放弃支付：注销商户用户的会话
		logoffModel.request.merchantId = bundle.getString("appId");
		logoffModel.request.mercUserNo = bundle.getString("userId");
		a("Logoff", logoffModel.request.toMap());
		// Consuming the back key keeps this screen open until the Logoff result shows the dialog.
		return true;
	}

}
