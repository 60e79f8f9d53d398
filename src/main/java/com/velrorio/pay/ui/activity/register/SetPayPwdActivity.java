package com.velrorio.pay.ui.activity.register;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;

import cn.zalreria.iprotect.plugin.CEditText;

import com.ali.fixHelper;
import com.velrorio.pay.app.callback.ResultCallback2;
import com.velrorio.pay.model.ModelBindOrder;
import com.velrorio.pay.model.ModelCardPay;
import com.velrorio.pay.model.ModelCreaditBindPay;
import com.velrorio.pay.model.ModelResetPayPwdInSdk;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.ui.dialog.ConfirmDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * 设置支付密码
 */
public class SetPayPwdActivity extends CommonBaseActivity implements ResultCallback2 {
    /**
     * Both fields are CEditText rather than a plain EditText, so the password entries go through
     * that plugin's input control.
     */
    private CEditText pwdInput, pwdConfirmInput;
    private Button submitButton;

    private ConfirmDialog dialog;

    private ModelResetPayPwdInSdk resetPayPwdModel;
    private ModelBindOrder bindOrderModel;
    private ModelCreaditBindPay creditBindModel;
    private ModelCardPay cardPayModel;

    /**
     * These hold the two entries to be compared. They sit apart from the input widgets so the
     * values outlive the field contents.
     */
    private String pwd;
    private String pwdConfirm;

    /**
     * This holds the SMS code carried into this step, kept for the request that sets the password.
     */
    private String smsCode;

    static {
        // 方法实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{4839, 4840, 4841, 4842, 4843, 4844, 4845, 4846, 4847, 4848, 4849, 4850, 4851, 4852,
                4853});
        // 永不成立，仅用于引用 Exists2
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * This static accessor lets the listener classes reach the private e() from outside the class
     * body.
     */
    static void access$3800(SetPayPwdActivity activity) {
        activity.e();
    }

    /**
     * This exposes the private dialog so the listener classes can dismiss it or read it.
     */
    static ConfirmDialog access$3900(SetPayPwdActivity activity) {
        return activity.dialog;
    }

    /**
     * This is a private overload that sits beside the public a(String, String) callback, with the
     * same parameter shape.
     */
    private native void b(String type, String value);

    private native void e();

    private native void f();

    private native void g();

    private native void h();

    @Override
    protected native void a();

    @Override
    protected native void a(Bundle savedInstanceState);

    @Override
    protected native void a(Message msg);

    @Override
    public native void a(String type, String value);

    @Override
    protected native void b();

    @Override
    protected native void c();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onDestroy();

    @Override
    public native void onErrorResponse(String tag, MR_VolleyError error, String msg);

    /**
     * Responses and errors for every request made by this screen arrive here, told apart by tag.
     */
    @Override
    public native void onResponse(String tag, JSONObject jsonObject, String msg);
}
