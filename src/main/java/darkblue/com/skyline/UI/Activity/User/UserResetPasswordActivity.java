/*
 * Password reset screen. The get-code button sends an SMS request of type "reset" and, on a
 * success reply, runs a resend countdown. The finish button validates the fields, then checks the
 * code and resets the password through two chained UserModel callbacks. The dialog,
 * registerGetVerCode, result, time and tvGetVerCode fields are shared with the helper classes
 * through the static accessor methods below.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyDialog;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class UserResetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText etNumber, etSetPwd, etEnPwd;
    private TextView tvGetVerCode, tvFinish;
    private EditText etVerCode;
    private Dialog dialog;
    private RegisterGetVerCode registerGetVerCode;
    private HttpManager httpManager;
    /**
     * Loop flag read by the UserResetPasswordActivity$3 worker. A tick clears it when time reaches
     * zero, and the restore step sets it back to true.
     */
    private boolean result = true;
    /**
     * Seconds shown on the button. Each tick shows this value and then decrements it, and the
     * restore step resets it to 60.
     */
    private int time = 60;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12722, 12723, 12724, 12725, 12726, 12727, 12728, 12729});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Dialog access$000(UserResetPasswordActivity activity) {
        return activity.dialog;
    }

    static RegisterGetVerCode access$100(UserResetPasswordActivity activity) {
        return activity.registerGetVerCode;
    }

    static RegisterGetVerCode access$102(UserResetPasswordActivity activity, RegisterGetVerCode value) {
        activity.registerGetVerCode = value;
        return value;
    }

    static boolean access$200(UserResetPasswordActivity activity) {
        return activity.result;
    }

    static boolean access$202(UserResetPasswordActivity activity, boolean value) {
        activity.result = value;
        return value;
    }

    static int access$300(UserResetPasswordActivity activity) {
        return activity.time;
    }

    static int access$302(UserResetPasswordActivity activity, int value) {
        activity.time = value;
        return value;
    }

    /**
     * Post-decrement: returns the old value, so a tick at time 5 shows 5 and leaves 4.
     */
    static int access$310(UserResetPasswordActivity activity) {
        return activity.time--;
    }

    static TextView access$400(UserResetPasswordActivity activity) {
        return activity.tvGetVerCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reset_password);
        // initView must run before addListener, which sets listeners on the views it finds.
        initView();
        initHttpManager();
        addListener();
    }

    @Override
    public void onClick(View v) {
        // The trimmed mobile number is read for both buttons, so spaces alone count as empty.
        String mobile = etNumber.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_get_ver_code:
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showTip(this, "请输入手机号");
                } else {
                    getVerCode(mobile);
                }
                break;
            case R.id.tv_finish:
                String verCode = etVerCode.getText().toString().trim();
                String pwd = etSetPwd.getText().toString().trim();
                // The checks run in order, so only the first empty or mismatched field is
                // reported.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showTip(this, "请输入手机号");
                } else if (TextUtils.isEmpty(verCode)) {
                    ToastUtil.showTip(this, "请输入验证码");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showTip(this, "请输入新密码");
                } else if (!pwd.equals(etEnPwd.getText().toString().trim())) {
                    ToastUtil.showTip(this, "两次输入的密码不一致");
                } else {
                    next(mobile, pwd, verCode);
                }
                break;
        }
    }

    /**
     * * 初始化控件
     */
    private void initView() {
        etNumber = (EditText) findViewById(R.id.et_number);
        etVerCode = (EditText) findViewById(R.id.et_ver_code);
        tvGetVerCode = (TextView) findViewById(R.id.tv_get_ver_code);
        etSetPwd = (EditText) findViewById(R.id.et_set_pwd);
        etEnPwd = (EditText) findViewById(R.id.et_en_pwd);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
    }

    private void initHttpManager() {
        httpManager = new HttpManager();
    }

    private void addListener() {
        tvGetVerCode.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
    }

    /**
     * Each request replaces the dialog field with a new loading dialog; the
     * UserResetPasswordActivity$2 listener shows it on start and dismisses it on finish.
     */
    private void getVerCode(String mobile) {
        dialog = MyDialog.createLoadingDialog(this, "正在获取验证码...");
        Map<String, String> map = new HashMap<>();
        map.put(MapKey.USER_REGISTER_NUMBER, mobile);
        map.put(MapKey.USER_SEND_SMS_TYPE, "reset");
        httpManager.postData(HttpConstant.USER_SEND_SMS, map, new UserResetPasswordActivity$2(this));
    }

    /**
     * The disabled button acts as a guard: a second success reply during a countdown starts no new
     * thread. Only the restore step in UserResetPasswordActivity$3$2 re-enables the button.
     */
    public void showTime() {
        if (!tvGetVerCode.isEnabled()) {
            return;
        }
        tvGetVerCode.setEnabled(false);
        new Thread(new UserResetPasswordActivity$3(this)).start();
    }

    /**
     * This dialog is a local separate from the dialog field. It is handed to
     * UserResetPasswordActivity$1, whose chain dismisses it on either callback outcome.
     */
    private void next(String mobile, String pwd, String verCode) {
        Dialog dialog = MyDialog.createLoadingDialog(this, "提交中...");
        dialog.show();
        UserModel.checkVerify(mobile, verCode, new UserResetPasswordActivity$1(this, mobile, pwd, dialog));
    }
}
