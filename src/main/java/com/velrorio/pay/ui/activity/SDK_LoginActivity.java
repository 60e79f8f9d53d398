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

import cn.zalreria.iprotect.plugin.CEditText;

import com.ali.fixHelper;
import com.velrorio.pay.app.callback.ResultCallback2;
import com.velrorio.pay.model.ModelDoLogin;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * Password login screen. It reports results through ResultCallback2 and network replies through
 * the base activity's listener methods.
 */
public class SDK_LoginActivity extends CommonBaseActivity implements ResultCallback2 {

	private ModelDoLogin loginModel;

	private EditText accountInput;
	/**
	 * This is the platform secure-input widget, not a plain EditText, so its text is read through
	 * its own API.
	 */
	private CEditText passwordInput;
	private Button loginButton;
	private TextView forgetPasswordView;
	private TextView registerView;
	private String userNo;

	static {
		fixHelper.fixfunc(new int[]{10202, 10203, 10204, 10205, 10206, 10207, 10208, 10209, 10210, 10211, 10212, 10213,
				10214});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Static bridges let the listener classes in this package reach private members. Keep the
	 * names and signatures, because other classes call them.
	 */
	static void access$3800(SDK_LoginActivity activity) {
		activity.e();
	}

	/**
	 * Two bridges return the same bundle field, so both see any change made to it.
	 */
	static Bundle access$3900(SDK_LoginActivity activity) {
		return activity.bundle;
	}

	static Context access$4000(SDK_LoginActivity activity) {
		return activity.context;
	}

	static Bundle access$4100(SDK_LoginActivity activity) {
		return activity.bundle;
	}

	private native void e();
	private native void b(String json);
	@Override
	protected native void initView();
	@Override
	protected native void initData(Bundle args);
	@Override
	protected native void onMessageReceived(Message msg);
	@Override
	public native void onResult(String resultCode, String sign);
	@Override
	protected native void initListeners();
	@Override
	protected native void loadData();
	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
	@Override
	protected native void onDestroy();
	@Override
	public native void onErrorResponse(String tag, MR_VolleyError error, String requestData);
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);
	@Override
	public native void onResponse(String tag, JSONObject response, String requestData);
}
