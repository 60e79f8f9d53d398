/*
 * Runs the first network steps before the checkout opens. a() publishes the session bundle through
 * the SessionBundleHolder singleton and asks QryUserNo for the merchant user's account. If an
 * account comes back, it sends a DoLogin with logTyp "2" and copies userNo and payPwdFlg into the
 * bundle. Every path, including network errors and non-success replies, ends by starting
 * SDK_StartJarActivity with the held bundle.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.ali.fixHelper;
import com.velrorio.pay.app.config.AppConfig;
import com.velrorio.pay.model.ModelDoLogin;
import com.velrorio.pay.model.ModelQryUserNo;
import com.mr.http.error.MR_VolleyError;
import com.mr.http.util.HttpUtils;
import com.mr.http.util.IRequestListener;

import java.util.Map;

import org.json.JSONObject;

public class RegisterListener implements IRequestListener {

	protected SessionBundleHolder sessionHolder = SessionBundleHolder.getInstance();
	private Activity activity;
	private ModelQryUserNo queryUserNoModel;
	private ModelDoLogin loginModel;

	private String userNo;
	private Bundle bundle;

	static {
		fixHelper.fixfunc(new int[]{7626, 7627, 7628, 7629, 7630, 7631});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public RegisterListener(Activity activity, String userNo, Bundle bundle) {
		this.activity = activity;
		this.userNo = userNo;
		this.bundle = bundle;
		// Writes an empty "register" entry into the caller's own bundle, which later travels on to
		// the checkout.
		this.bundle.putString("register", "");
	}

	/**
	 * Sends a request tagged with the gateway name to AppConfig.baseUrl + name +
	 * AppConfig.pageSuffix; the reply returns to this listener's onResponse or onErrorResponse
	 * with that tag.
	 */
	private void a(String gatewayUrl, Map<String, String> params) {
		HttpUtils.request(activity, gatewayUrl, this, params, AppConfig.baseUrl + gatewayUrl + AppConfig.pageSuffix,
				"RegisterListener");
	}

	/**
	 * 进收银台（未开户或未登录时由收银台转去添加银行卡）
	 */
	private void c() {
		activity.startActivity(new Intent(activity, SDK_StartJarActivity.class).putExtras(b()));
	}

	/**
	 * 查商户用户在支付系统的账户，已开户的免密登录
	 */
	public void a() {
		// Must run before c(), which reads the bundle back from the holder; later puts on this
		// same bundle object are therefore seen by the checkout.
		sessionHolder.a(bundle);
		queryUserNoModel = new ModelQryUserNo();
		queryUserNoModel.request.merchantId = bundle.getString("appId");
		queryUserNoModel.request.mercUserNo = userNo;
		a("QryUserNo", queryUserNoModel.request.toMap());
	}

	@Override
	public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
		Toast.makeText(activity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
		c();
	}

	@Override
	public void onResponse(String tag, JSONObject response, String requestData) {
		// Only returnCode "000000" counts as success; any other code shows the server message and
		// still opens the checkout.
		boolean ok = "000000".equals(response.optString("returnCode"));
		if (!ok) {
			Toast.makeText(activity, response.optString("message"), Toast.LENGTH_SHORT).show();
		} else if ("QryUserNo".equals(tag)) {
			queryUserNoModel.response.parseResponseParams(response);
			// A non-empty account number triggers a login with logTyp "2". The return delays
			// opening the checkout until the DoLogin reply arrives.
			if (!queryUserNoModel.response.responseQryUserNo.a().isEmpty()) {
				loginModel = new ModelDoLogin();
				loginModel.request.merchantId = bundle.getString("appId");
				loginModel.request.mercUserNo = userNo;
				loginModel.request.logTyp = "2";
				a("DoLogin", loginModel.request.toMap());
				return;
			}
		} else {
			// Any other successful tag is the DoLogin reply. Its userNo lets the checkout bind the
			// order directly instead of starting card adding.
			loginModel.response.parseResponseParams(response);
			bundle.putString("userNo", loginModel.response.ResponseLogin.a());
			bundle.putString("payPwdFlg", loginModel.response.ResponseLogin.f());
		}
		c();
	}

	/**
	 * Returns the bundle last stored in the shared holder.
	 */
	public Bundle b() {
		return sessionHolder.b();
	}
}
