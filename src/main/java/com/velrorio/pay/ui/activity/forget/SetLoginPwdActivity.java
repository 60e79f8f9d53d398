/*
 * Runs the second step of password recovery: the user types a new password twice into two
 * protected input fields, and the screen sends it with the phone number and SMS code carried in
 * its bundle. a() finds the views, a(Bundle) sets up both fields with the same limits and key, and
 * b() wires the submit button, whose listener reaches e() through access$3800. e() validates the
 * input and calls b(String), which sends the reset request. onResponse hands the return code to
 * a(String, String), and on success a dialog appears whose button closes it and returns RESULT_OK
 * with the original extras.
 */
package com.velrorio.pay.ui.activity.forget;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import cn.zalreria.iprotect.plugin.CEditText;
import cn.zalreria.iprotect.plugin.CEditTextAttrSet;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.app.callback.ResultCallback2;
import com.velrorio.pay.app.config.AppConfig;
import com.velrorio.pay.model.ModelResetLoginPwd;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.ui.dialog.ConfirmDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * 设置登录密码
 */
public class SetLoginPwdActivity extends CommonBaseActivity implements ResultCallback2 {
    /** 新密码 */
    private CEditText newPwdEdit;

    /** 确认新密码 */
    private CEditText confirmPwdEdit;

    /** 提交按钮 */
    private Button submitButton;

    /** 重置密码Model */
    private ModelResetLoginPwd resetModel;

    /** 加载提示框 */
    private ConfirmDialog loadingDialog;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{5263, 5264, 5265, 5266, 5267, 5268, 5269, 5270, 5271, 5272, 5273});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // 以下静态方法供本地代码访问本类成员

    static void access$3800(SetLoginPwdActivity activity) {
        activity.e();
    }

    /**
     * Gives native code access to the dialog field. It is null until something assigns it.
     */
    static ConfirmDialog access$3900(SetLoginPwdActivity activity) {
        return activity.loadingDialog;
    }

    @Override
    protected void a() {
        b(R.layout.activity_set_login_pwd);
        a("设置登录密码");
        newPwdEdit = a(R.id.et_inputOne);
        confirmPwdEdit = a(R.id.et_inputTwo);
        submitButton = a(R.id.btn_submit);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        resetModel = new ModelResetLoginPwd();
        // One attribute set serves both fields and only its name changes between the two
        // initialize calls, so both get the same 6 to 20 length range and kbdRandom off.
        CEditTextAttrSet attrs = new CEditTextAttrSet();
        attrs.kbdRandom = false;
        attrs.minLength = 6;
        attrs.maxLength = 20;
        attrs.name = "newLoginPwd";
        newPwdEdit.initialize(attrs);
        // Both fields get AppConfig.key2, and e() passes that same key to getPinValue, so the two
        // values it compares are produced with one key.
        newPwdEdit.publicKeyModulus(AppConfig.key2);
        attrs.name = "confirmLoginPwd";
        confirmPwdEdit.initialize(attrs);
        confirmPwdEdit.publicKeyModulus(AppConfig.key2);
    }

    @Override
    protected void a(Message msg) {
    }

    /**
     * 重设登录密码的结果（ResultCallback2）
     */
    @Override
    public void a(String respCode, String respDesc) {
        // A failed reset only shows respDesc and keeps the user on this screen to edit and submit
        // again.
        if (!"000000".equals(respCode)) {
            Toast.makeText(context, respDesc, Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is only created here, so access$3900 returns null until a reset has
        // succeeded.
        loadingDialog = new ConfirmDialog(this, R.style.DialogLoading);
        loadingDialog.titleView.setText("提示");
        loadingDialog.messageView.setText("登录密码已重置，请用新密码登录");
        loadingDialog.confirmButton.setOnClickListener(new SetLoginPwdSecondClickListener(this));
        loadingDialog.show();
    }

    @Override
    protected void b() {
        submitButton.setOnClickListener(new SetLoginPwdFirstClickListener(this));
    }

    @Override
    protected void c() {
    }

    @Override
    public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
        Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Each protected field gets its own onDestroy call before the activity's own teardown.
        newPwdEdit.onDestroy();
        confirmPwdEdit.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResponse(String tag, JSONObject response, String requestData) {
        // Sends the reply through the ResultCallback2 method, so a(String, String) handles every
        // success and failure.
        a(response.optString("returnCode"), response.optString("message"));
    }

    /**
     * 两次输入的新密码须一致
     */
    private void e() {
        // The checks run in order and the first failure wins: empty new password, new password
        // failing verify, empty confirmation, confirmation failing verify, then a mismatch. For
        // example, an empty new field reports ERROR_NEW_PASS_NULL without looking at the
        // confirmation. Zero means every check passed.
        int error = newPwdEdit.getLength() == 0 ? R.string.ERROR_NEW_PASS_NULL
                : newPwdEdit.verify() != 0 ? R.string.ERROR_NEW_PASS_LENGTH
                : confirmPwdEdit.getLength() == 0 ? R.string.ERROR_CONFIRM_NEW_PASS_NULL
                : confirmPwdEdit.verify() != 0 ? R.string.ERROR_CONFIRM_NEW_PASS_LENGTH
                : !newPwdEdit.getPinValue(AppConfig.key2).equals(confirmPwdEdit.getPinValue(AppConfig.key2))
                ? R.string.ERROR_PASS_MATCH : 0;
        if (error != 0) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        } else {
            b(newPwdEdit.getPinValue(AppConfig.key2));
        }
    }

    /**
     * 用短信验证码重设登录密码
     */
    private void b(String pwd) {
        // mobileNo and smsCode are the keys FindLoginPwdSecondClickListener puts into the bundle
        // it passes to this screen. userId is filled with the phone number.
        resetModel.request.userId = bundle.getString("mobileNo");
        resetModel.request.smsCode = bundle.getString("smsCode");
        resetModel.request.newLogPwd = pwd;
        a("ResetLoginPwd", resetModel.request.toMap());
    }
}
