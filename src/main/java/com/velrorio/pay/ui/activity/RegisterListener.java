package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.velrorio.pay.model.ModelDoLogin;
import com.velrorio.pay.model.ModelQryUserNo;
import com.mr.http.error.MR_VolleyError;
import com.mr.http.util.IRequestListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * Request listener for the register flow. It uses its own activity, user number and bundle.
 */
public class RegisterListener implements IRequestListener {

	/**
	 * Shares the process-wide session holder.
	 */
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
		// Marks the bundle with a "register" key. It writes into the caller's own bundle, and a
		// null bundle throws NullPointerException here.
		this.bundle.putString("register", "");
	}

	private native void a(String gatewayUrl, Map<String, String> params);
	private native void c();
	public native void a();
	@Override
	public native void onErrorResponse(String tag, MR_VolleyError error, String requestData);
	@Override
	public native void onResponse(String tag, JSONObject response, String requestData);

	public native Bundle b();
}
