/*
 * Runs the first step of recovering a login password: the user enters a phone number, asks for an
 * SMS code, types the code and moves on to SetLoginPwdActivity. a() inflates the layout and finds
 * the views, a(Bundle) builds the send-code model and loading dialog, b() attaches the two click
 * listeners, and c() prefills the phone number from the incoming bundle. The listeners reach the
 * private fields through the static access$ methods: they store phone and code here, and e() sends
 * the code request, whose reply arrives in onResponse or onErrorResponse. A successful reply
 * starts a 60-second countdown on the send button, and a RESULT_OK from the next screen is passed
 * back and closes this one.
 */
package com.velrorio.pay.ui.activity.forget;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.model.ModelSendCode;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.utils.ui.LoadingDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * 忘记登录密码
 */
public class FindLoginPwdActivity extends CommonBaseActivity {
    /** 手机号 */
    private EditText accountEdit;

    /** 验证码 */
    private EditText codeEdit;

    /** 发送验证码按钮 */
    private Button codeButton;

    /** 下一步按钮 */
    private Button confirmButton;

    /** 手机号 */
    private String phone;

    /** 验证码 */
    private String code;

    /** 发送验证码Model */
    private ModelSendCode sendCodeModel;

    /** 加载框 */
    private LoadingDialog loadingDialog;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{3871, 3872, 3873, 3874, 3875, 3876, 3877, 3878, 3879});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // 以下静态方法供本地代码访问本类成员

    static EditText access$3800(FindLoginPwdActivity activity) {
        // Returns the phone input field. FindLoginPwdFirstClickListener reads its text, trims it
        // and stores it through access$3900.
        return activity.accountEdit;
    }

    /**
     * Stores the phone number and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    static String access$3900(FindLoginPwdActivity activity, String phone) {
        // The first listener checks the length of the returned value right away, so this setter
        // has to return exactly what it stored.
        activity.phone = phone;
        return phone;
    }

    static String access$4000(FindLoginPwdActivity activity) {
        return activity.phone;
    }

    /**
     * Stores the verification code and returns the same value. A null argument is stored as is.
     */
    static String access$4100(FindLoginPwdActivity activity, String code) {
        // FindLoginPwdSecondClickListener stores the trimmed code here and reads it back through
        // access$4600 for the six-character check.
        activity.code = code;
        return code;
    }

    /**
     * Several accessors return the same inherited context. Keep each one, because callers may
     * refer to any of them by name.
     */
    static Context access$4200(FindLoginPwdActivity activity) {
        return activity.context;
    }

    /**
     * Lets native code call the private native e().
     */
    static void access$4300(FindLoginPwdActivity activity) {
        activity.e();
    }

    static EditText access$4400(FindLoginPwdActivity activity) {
        return activity.codeEdit;
    }

    static Context access$4500(FindLoginPwdActivity activity) {
        return activity.context;
    }

    static String access$4600(FindLoginPwdActivity activity) {
        return activity.code;
    }

    static Context access$4700(FindLoginPwdActivity activity) {
        return activity.context;
    }

    /**
     * Returns the bundle inherited from CommonBaseActivity. Three accessors expose it under
     * different names.
     */
    static Bundle access$4800(FindLoginPwdActivity activity) {
        return activity.bundle;
    }

    static Bundle access$4900(FindLoginPwdActivity activity) {
        return activity.bundle;
    }

    static Context access$5000(FindLoginPwdActivity activity) {
        return activity.context;
    }

    static Bundle access$5100(FindLoginPwdActivity activity) {
        return activity.bundle;
    }

    @Override
    protected void a() {
        b(R.layout.activity_find_login_pwd);
        a("找回登录密码");
        accountEdit = a(R.id.et_phoneNum);
        codeEdit = a(R.id.et_codeNum);
        codeButton = a(R.id.btn_sendCode);
        confirmButton = a(R.id.btn_next);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        // Both objects are created here, so e(), onResponse and onErrorResponse depend on this
        // hook having run before any click or network reply.
        sendCodeModel = new ModelSendCode();
        loadingDialog = new LoadingDialog(this);
    }

    /** 验证码按钮倒计时 */
    @Override
    protected void a(Message msg) {
        // Each what-1 message carries the seconds left in arg1 and posts itself again one second
        // later with arg1 minus one. For example, 60 disables the button and shows "60秒后重发". After
        // 60 steps arg1 reaches 0, which enables the button again, restores "获取验证码" and ends the
        // chain.
        if (msg.what == 1) {
            codeButton.setEnabled(msg.arg1 <= 0);
            codeButton.setText(msg.arg1 > 0 ? msg.arg1 + "秒后重发" : "获取验证码");
            if (msg.arg1 > 0) {
                uiHandler.sendMessageDelayed(uiHandler.obtainMessage(1, msg.arg1 - 1, 0), 1000);
            }
        }
    }

    @Override
    protected void b() {
        codeButton.setOnClickListener(new FindLoginPwdFirstClickListener(this));
        confirmButton.setOnClickListener(new FindLoginPwdSecondClickListener(this));
    }

    @Override
    protected void c() {
        // Prefills the phone field from the mobileNo extra. The user can still edit it, and the
        // first listener reads the field again on every click.
        accountEdit.setText(bundle.getString("mobileNo"));
    }

    /** 新密码设好了，交回登录页 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of RESULT_OK is forwarded with its data and closes this screen. Any
        // other result leaves the user here to try again.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
        // The dialog shown by e() is dismissed on both the error path and the response path, so it
        // never stays up after a reply.
        loadingDialog.dismiss();
        Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String tag, JSONObject response, String requestData) {
        loadingDialog.dismiss();
        // Any returnCode other than "000000" only shows the server's message and starts no
        // countdown.
        if (!"000000".equals(response.optString("returnCode"))) {
            Toast.makeText(context, response.optString("message"), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, R.string.SEND_CODE_SUCCESS, Toast.LENGTH_SHORT).show();
        // Removing pending what-1 messages first keeps two countdowns from running at once.
        // Calling a(Message) directly shows 60 at once and schedules 59.
        uiHandler.removeMessages(1);
        a(uiHandler.obtainMessage(1, 60, 0));
    }

    /**
     * 给已开户的手机号发验证码
     */
    private void e() {
        // Reuses the single model built in a(Bundle) and overwrites its fields on each send. The
        // phone is the value the first listener stored, and that listener only calls this after an
        // 11-character check.
        sendCodeModel.request.codeType = "3";
        sendCodeModel.request.mobilelNo = phone;
        loadingDialog.show();
        a("SendCode", sendCodeModel.request.toMap());
    }
}
