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

import com.ali.fixHelper;
import com.velrorio.pay.model.ModelDoLogin;
import com.velrorio.pay.model.ModelSendCode;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.utils.ui.LoadingDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * SMS-code login screen. It requests a code for a phone number and then logs in with that code.
 */
public class SDK_MsgLoginActivity extends CommonBaseActivity {

    private ModelDoLogin loginModel;
    private ModelSendCode sendCodeModel;

    private EditText phoneInput;
    private EditText codeInput;
    private Button sendCodeButton;
    private Button loginButton;
    private TextView tipView;
    private String phoneNumber;
    private String verifyCode;

    static {
        fixHelper.fixfunc(new int[]{3831, 3832, 3833, 3834, 3835, 3836, 3837, 3838, 3839, 3840, 3841, 3842});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Sets phoneNumber and returns the value that was passed, mirroring assignment-expression
     * semantics for callers.
     */
    static String access$3800(SDK_MsgLoginActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    static void access$3900(SDK_MsgLoginActivity activity) {
        activity.e();
    }

    /**
     * Both context bridges return the same field, so callers may use either one.
     */
    static Context access$4000(SDK_MsgLoginActivity activity) {
        return activity.context;
    }

    static Bundle access$4100(SDK_MsgLoginActivity activity) {
        return activity.bundle;
    }

    /**
     * Exposes the phone input so listeners can read what is typed there, while access$4300 gives
     * the last stored number.
     */
    static EditText access$4200(SDK_MsgLoginActivity activity) {
        return activity.phoneInput;
    }

    /**
     * Returns null until access$3800 has stored a number.
     */
    static String access$4300(SDK_MsgLoginActivity activity) {
        return activity.phoneNumber;
    }

    static Context access$4400(SDK_MsgLoginActivity activity) {
        return activity.context;
    }

    static void access$4500(SDK_MsgLoginActivity activity) {
        activity.f();
    }

    private native void e();
    private native void f();
    private native void g();
    @Override
    protected native void initView();
    @Override
    protected native void initData(Bundle args);
    @Override
    protected native void onMessageReceived(Message msg);
    @Override
    protected native void initListeners();
    @Override
    protected native void loadData();
    @Override
    protected native void onActivityResult(int requestCode, int resultCode,
                                           Intent data);
    @Override
    public native void onErrorResponse(String tag, MR_VolleyError error,
                                       String requestData);
    @Override
    public native void onResponse(String tag, JSONObject response,
                                  String requestData);
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * Declared after the methods, but these are still instance fields set up at construction.
     */
    private String token;
    private LoadingDialog loadingDialog;
}
