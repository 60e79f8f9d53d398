/*
 * SMS-code login screen. Tapping send code stores the phone number and requests a code with
 * codeType "1". A successful SendCode reply starts a 60-second countdown on the send button,
 * driven by what=1 messages on uiHandler. Submitting a 6-character code sends DoLogin with logTyp
 * "1" and the code as logPwd. A successful reply adds userNo, mobileNo and payPwdFlg to the
 * session bundle and returns it with RESULT_OK. The loading dialog is shown before each request
 * and dismissed on every reply or error.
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

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.model.ModelDoLogin;
import com.velrorio.pay.model.ModelSendCode;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.utils.ui.LoadingDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

public class SDK_MsgLoginActivity extends CommonBaseActivity {

    private ModelDoLogin loginModel;
    private ModelSendCode sendCodeModel;

    private EditText phoneInput;
    private EditText codeInput;
    private Button sendCodeButton;
    private Button loginButton;
    private TextView tipView;
    /**
     * Set only by the send-code handler, and null until its first tap; both the code request and
     * the login use this value.
     */
    private String phoneNumber;
    private String verifyCode;

    static {
        fixHelper.fixfunc(new int[]{3831, 3832, 3833, 3834, 3835, 3836, 3837, 3838, 3839, 3840, 3841, 3842});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Accessors used by the listener classes: access$3800 stores and returns the phone number, and
     * access$3900 sends the code. access$4200 returns the phone field, access$4300 reads the
     * stored number and access$4500 submits the login; the rest return the context or the bundle.
     */
    static String access$3800(SDK_MsgLoginActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    static void access$3900(SDK_MsgLoginActivity activity) {
        activity.e();
    }

    static Context access$4000(SDK_MsgLoginActivity activity) {
        return activity.context;
    }

    static Bundle access$4100(SDK_MsgLoginActivity activity) {
        return activity.bundle;
    }

    static EditText access$4200(SDK_MsgLoginActivity activity) {
        return activity.phoneInput;
    }

    static String access$4300(SDK_MsgLoginActivity activity) {
        return activity.phoneNumber;
    }

    static Context access$4400(SDK_MsgLoginActivity activity) {
        return activity.context;
    }

    static void access$4500(SDK_MsgLoginActivity activity) {
        activity.f();
    }

    /**
     * 给 phoneNumber 发登录验证码
     */
    private void e() {
        sendCodeModel = new ModelSendCode();
        sendCodeModel.request.codeType = "1";
        // The number sent is the one stored at tap time, not the field's current text.
        sendCodeModel.request.mobilelNo = phoneNumber;
        // The dialog stays up until onResponse or onErrorResponse dismisses it.
        loadingDialog.show();
        a("SendCode", sendCodeModel.request.toMap());
    }

    /**
     * 手机号加验证码登录
     */
    private void f() {
        verifyCode = codeInput.getText().toString().trim();
        // Exactly six characters after trimming; digits are not checked, so "12345a" passes this
        // test.
        if (verifyCode.length() != 6) {
            Toast.makeText(context, R.string.ERROR_CODE_LENGTH, Toast.LENGTH_SHORT).show();
            return;
        }
        loginModel = new ModelDoLogin();
        loginModel.request.merchantId = bundle.getString("appId");
        loginModel.request.mercUserNo = bundle.getString("userId");
        // Uses the number from the last send-code tap, so editing the phone field afterwards does
        // not change the login number.
        loginModel.request.userId = phoneNumber;
        loginModel.request.logPwd = verifyCode;
        loginModel.request.logTyp = "1";
        loadingDialog.show();
        a("DoLogin", loginModel.request.toMap());
    }

    /**
     * 验证码按钮倒计时 60 秒
     */
    private void g() {
        // Runs the first tick directly, setting the button to 60 and queuing 59 for one second
        // later.
        onMessageReceived(uiHandler.obtainMessage(1, 60, 0));
    }
    @Override
    protected void initView() {
        b(R.layout.activity_msg_login);
        a("短信登录");
        phoneInput = a(R.id.et_phoneNum);
        codeInput = a(R.id.et_codeNum);
        sendCodeButton = a(R.id.btn_sendCode);
        loginButton = a(R.id.btn_login);
        tipView = a(R.id.title_right);
        tipView.setText("密码登录");
    }
    @Override
    protected void initData(Bundle args) {
        // Created here because e() and f() show it before each request.
        loadingDialog = new LoadingDialog(this);
        phoneInput.setText(bundle.getString("mobileNo"));
    }
    @Override
    protected void onMessageReceived(Message msg) {
        if (msg.what == 1) {
            // Tick example: arg1 60 disables the button, shows 60 with the resend suffix and
            // queues 59 after 1000 ms. At 0 the button is enabled, shows the default label and
            // nothing more is queued, so the countdown takes 60 seconds.
            sendCodeButton.setEnabled(msg.arg1 <= 0);
            sendCodeButton.setText(msg.arg1 > 0 ? msg.arg1 + "秒后重发" : "获取验证码");
            if (msg.arg1 > 0) {
                uiHandler.sendMessageDelayed(uiHandler.obtainMessage(1, msg.arg1 - 1, 0), 1000);
            }
        }
    }
    @Override
    protected void initListeners() {
        sendCodeButton.setOnClickListener(new MsgSendCodeClickListener(this));
        loginButton.setOnClickListener(new MsgSubmitClickListener(this));
        tipView.setOnClickListener(new MsgRegisterClickListener(this));
    }
    @Override
    protected void loadData() {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                           Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from a child screen is passed up; any other result leaves this screen
        // open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
    @Override
    public void onErrorResponse(String tag, MR_VolleyError error,
                                       String requestData) {
        // The dialog must be dismissed here too, or it would stay over the screen after a failure.
        loadingDialog.dismiss();
        Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onResponse(String tag, JSONObject response,
                                  String requestData) {
        loadingDialog.dismiss();
        // On a non-success reply the server message is shown; for SendCode this means no countdown
        // starts and the button stays enabled.
        if (!"000000".equals(response.optString("returnCode"))) {
            Toast.makeText(context, response.optString("message"), Toast.LENGTH_SHORT).show();
        } else if ("SendCode".equals(tag)) {
            Toast.makeText(context, R.string.SEND_CODE_SUCCESS, Toast.LENGTH_SHORT).show();
            g();
        } else {
            // Any other successful tag is the DoLogin reply.
            loginModel.response.parseResponseParams(response);
            bundle.putString("userNo", loginModel.response.ResponseLogin.a());
            bundle.putString("mobileNo", loginModel.response.ResponseLogin.c());
            bundle.putString("payPwdFlg", loginModel.response.ResponseLogin.f());
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 离开时停掉倒计时
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            uiHandler.removeMessages(1);
        }
        return super.onKeyDown(keyCode, event);
    }

    private String token;
    /**
     * Created in initData and used by e() and f().
     */
    private LoadingDialog loadingDialog;
}
