/*
 * Password login screen of the SDK. The user enters an 11-character phone number and a password in
 * a secure field, and login sends DoLogin with logTyp "0" plus the merchant ids from the session
 * bundle. On success the account number, mobile number and payment-password flag are added to the
 * bundle, which is returned as the RESULT_OK intent. The title-bar and forgot-password views open
 * SMS login (request 1) and password recovery (request 2), and onActivityResult handles what they
 * return.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.zalreria.iprotect.plugin.CEditText;
import cn.zalreria.iprotect.plugin.CEditTextAttrSet;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.app.callback.ResultCallback2;
import com.velrorio.pay.app.config.AppConfig;
import com.velrorio.pay.model.ModelDoLogin;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK_LoginActivity extends CommonBaseActivity implements ResultCallback2 {

	private ModelDoLogin loginModel;

	private EditText accountInput;
	/**
	 * Secure password field; its value is read through getPinValue(AppConfig.key2) rather than
	 * getText.
	 */
	private CEditText passwordInput;
	private Button loginButton;
	private TextView forgetPasswordView;
	private TextView registerView;
	/**
	 * Holds the typed phone number, which is sent as the request's userId, not an account number.
	 */
	private String userNo;

	static {
		fixHelper.fixfunc(new int[]{10202, 10203, 10204, 10205, 10206, 10207, 10208, 10209, 10210, 10211, 10212, 10213,
				10214});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Accessors used by the listener classes: access$3800 runs the login, access$3900 and
	 * access$4100 return the session bundle, and access$4000 returns the context.
	 */
	static void access$3800(SDK_LoginActivity activity) {
		activity.e();
	}

	static Bundle access$3900(SDK_LoginActivity activity) {
		return activity.bundle;
	}

	static Context access$4000(SDK_LoginActivity activity) {
		return activity.context;
	}

	static Bundle access$4100(SDK_LoginActivity activity) {
		return activity.bundle;
	}

	/**
	 * 手机号加登录密码登录，并把账户关联到商户用户
	 */
	private void e() {
		userNo = accountInput.getText().toString().trim();
		// The length is counted after trimming the ends only, so a number typed with inner spaces,
		// 13 characters in all, is rejected.
		if (userNo.length() != 11) {
			Toast.makeText(context, R.string.ERROR_MOB_LENGTH, Toast.LENGTH_SHORT).show();
			return;
		}
		// Only an empty field is refused here; this method does not check the minLength of 6 set
		// in initData.
		if (passwordInput.getLength() == 0) {
			Toast.makeText(context, R.string.ERROR_PWD_ILLEGAL, Toast.LENGTH_SHORT).show();
			return;
		}
		loginModel.request.merchantId = bundle.getString("appId");
		// mercUserNo takes the host's userId from the bundle, while userId takes the typed phone
		// number.
		loginModel.request.mercUserNo = bundle.getString("userId");
		loginModel.request.userId = userNo;
		loginModel.request.logPwd = passwordInput.getPinValue(AppConfig.key2);
		loginModel.request.logTyp = "0";
		a("DoLogin", loginModel.request.toMap());
	}

	/**
	 * 登录应答：账户信息放进会话参数
	 */
	private void b(String json) {
		// A JSONException is printed and swallowed, so neither the success path nor the error
		// toast runs.
		try {
			JSONObject response = new JSONObject(json);
			loginModel.response.parseResponseParams(response);
			// These fields are copied before onResult checks returnCode, so a failed reply writes
			// them as well.
			bundle.putString("userNo", loginModel.response.ResponseLogin.a());
			bundle.putString("mobileNo", loginModel.response.ResponseLogin.c());
			bundle.putString("payPwdFlg", loginModel.response.ResponseLogin.f());
			onResult(response.optString("returnCode"), response.optString("message"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	protected void initView() {
		b(R.layout.activity_login);
		a("登录");
		accountInput = a(R.id.et_userName);
		passwordInput = a(R.id.et_passWord);
		loginButton = a(R.id.btn_login);
		forgetPasswordView = a(R.id.tv_forget);
		// The title-bar right view serves as the switch to SMS login.
		registerView = a(R.id.title_right);
		registerView.setText("短信登录");
	}
	@Override
	protected void initData(Bundle args) {
		// The secure field gets a name, a non-random keyboard, a length of 6 to 20 and the
		// AppConfig.key2 modulus, the same key that e() passes to getPinValue.
		loginModel = new ModelDoLogin();
		CEditTextAttrSet attrs = new CEditTextAttrSet();
		attrs.name = "loginPwd";
		attrs.kbdRandom = false;
		attrs.minLength = 6;
		attrs.maxLength = 20;
		passwordInput.initialize(attrs);
		passwordInput.publicKeyModulus(AppConfig.key2);
	}
	/**
	 * This screen posts no handler messages.
	 */
	@Override
	protected void onMessageReceived(Message msg) {
	}
	/**
	 * 登录结果
	 */
	@Override
	public void onResult(String respCode, String respDesc) {
		// On success the whole session bundle, now holding userNo, mobileNo and payPwdFlg, goes
		// back to the caller. On failure the password is cleared, so it must be typed again.
		if ("000000".equals(respCode)) {
			setResult(RESULT_OK, new Intent().putExtras(bundle));
			finish();
		} else {
			passwordInput.clear();
			Toast.makeText(context, respDesc, Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	protected void initListeners() {
		loginButton.setOnClickListener(new LoginButtonClickListener(this));
		forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));
		registerView.setOnClickListener(new RegisterClickListener(this));
	}
	@Override
	protected void loadData() {
		// Prefills the phone number from the bundle's mobileNo; a null value leaves the field
		// empty.
		accountInput.setText(bundle.getString("mobileNo"));
	}
	/**
	 * 短信登录成功（1）交回上一级；找回密码（2）后用新密码在这里登录
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed child screen leaves this screen as it was.
		if (resultCode != RESULT_OK) {
			return;
		}
		// Request 1 is SMS login, whose result intent already carries the updated session bundle,
		// so it is passed up unchanged.
		if (requestCode == 1) {
			setResult(RESULT_OK, data);
			finish();
		} else {
			// Otherwise the result is from password recovery: the returned mobile number is shown
			// and the old password is cleared.
			accountInput.setText(data.getStringExtra("mobileNo"));
			passwordInput.clear();
		}
	}
	@Override
	protected void onDestroy() {
		// The secure field is released before the base class tears down the activity.
		passwordInput.onDestroy();
		super.onDestroy();
	}
	@Override
	public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
		// A network failure only shows a toast, and the user may press login again.
		Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回时先收起安全键盘
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			passwordInput.closeCKbd();
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onResponse(String tag, JSONObject response, String requestData) {
		// Every reply is treated as the login reply whatever its tag, since DoLogin is the only
		// request this screen sends.
		b(response.toString());
	}
}
