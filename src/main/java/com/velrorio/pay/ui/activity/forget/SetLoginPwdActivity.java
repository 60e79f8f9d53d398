package com.velrorio.pay.ui.activity.forget;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;

import cn.zalreria.iprotect.plugin.CEditText;

import com.ali.fixHelper;
import com.velrorio.pay.app.callback.ResultCallback2;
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
    protected native void a();

    @Override
    protected native void a(Bundle savedInstanceState);

    @Override
    protected native void a(Message msg);

    /**
     * Implements ResultCallback2 and takes the new password and its confirmation as two separate
     * strings.
     */
    @Override
    public native void a(String newPwd, String confirmPwd);

    @Override
    protected native void b();

    @Override
    protected native void c();

    @Override
    public native void onErrorResponse(String tag, MR_VolleyError error, String message);

    /**
     * This override is native, so any cleanup of the dialog or model depends on its bound
     * implementation.
     */
    @Override
    protected native void onDestroy();

    @Override
    public native void onResponse(String tag, JSONObject response, String message);

    private native void e();

    /**
     * Private overload that takes a single password string, separate from the two-argument
     * callback.
     */
    private native void b(String pwd);
}
