/*
 * Lets the user set or change a six-digit pay password. onCreate reads three intent extras (change
 * mode, the current password and a status code) and the stored token. onClick checks the two
 * entries and then picks one of three submit paths. Every path calls MyModel.setPayPwd with the
 * token and the new password and differs only in its callback. First-time sets write a preference
 * flag, and a status of IS_RESET_PAY_PWD_STATUS makes the callback return RESULT_OK to the caller
 * before finishing.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

public class MySettingPayPasswordActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Boolean extra. True opens the screen in change mode, which switches the title and sends the
     * request through reSettingPayPwdTwo.
     */
    public static final String IS_RESET_PAY_PWD = "IS_RESET_PAY_PWD";
    /**
     * Extra key for the current password. Its value is only compared with the new one in
     * reSettingPayPwdTwo.
     */
    public static final String IS_RESET_PAY_PWD_INTENT = "IS_RESET_PAY_PWD_INTNET";
    /**
     * Status a caller passes under IS_RESET_PAY_PWD_STATUS_STR to get RESULT_OK back once the
     * password is saved.
     */
    public static final int IS_RESET_PAY_PWD_STATUS = 1010;
    public static final String IS_RESET_PAY_PWD_STATUS_STR="IS_RESET_PAY_PWD_STATUS_STR";

    private ImageView ivBack;
    private TextView tvTitle;

    private EditText etPwd,etRepeatPwd;
    private Button btnFinish;

    private boolean isReset;

    private String token;

    private String oldPwd;

    /**
     * Stays 0 unless the intent carries IS_RESET_PAY_PWD_STATUS_STR. Only the exact value 1010
     * changes behaviour; any other number acts like 0.
     */
    private int payPwdStatus = 0;

    static {
        fixHelper.fixfunc(new int[]{11537, 11538, 11539, 11540, 11541, 11542, 11543});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_pay_password);
        // A missing extra defaults to false, which means first-time set mode.
        isReset = getIntent().getBooleanExtra(IS_RESET_PAY_PWD, false);
        oldPwd = getIntent().getStringExtra(IS_RESET_PAY_PWD_INTENT);
        //等结果的调用方(收银台)以 IS_RESET_PAY_PWD_STATUS 打开
        payPwdStatus = getIntent().getIntExtra(IS_RESET_PAY_PWD_STATUS_STR, 0);
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_finish:
                String password = etPwd.getText().toString().trim();
                // The regex must match the whole trimmed text. "123456" passes, while "12345",
                // "1234567" or "12a456" show the six-digit tip and send nothing.
                if (!password.matches("\\d{6}")) {
                    ToastUtil.showTip(this, "请输入6位数字支付密码");
                } else if (!password.equals(etRepeatPwd.getText().toString().trim())) {
                    ToastUtil.showTip(this, "两次输入的密码不一致");
                } else if (isReset) {
                    reSettingPayPwdTwo(oldPwd, password);
                } else if (payPwdStatus == IS_RESET_PAY_PWD_STATUS) {
                    // First-time set for a caller waiting on a result; only the callback differs
                    // from settingPayPwd.
                    settingPayPwdTwo(token, password);
                } else {
                    settingPayPwd(token, password);
                }
                break;
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etRepeatPwd = (EditText) findViewById(R.id.et_repeat_pwd);
        btnFinish = (Button) findViewById(R.id.btn_finish);
        // Only the title depends on isReset; both modes share the same two input fields.
        tvTitle.setText(isReset ? "修改支付密码" : "设置支付密码");
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
    }

    private void settingPayPwd(String token, String password) {
        MyModel.setPayPwd(token, password, new MySettingPayPasswordActivity$1(this));
    }

    private void reSettingPayPwdTwo(String oldPwd, String password) {
        // oldPwd is null when the extra is missing. String.equals(null) is false, so the request
        // then goes ahead.
        if (password.equals(oldPwd)) {
            ToastUtil.showTip(this, "新密码不能与原密码相同");
            return;
        }
        // The old password is only checked here on the device. The request carries the token and
        // the new password, the same as the first-time set paths.
        MyModel.setPayPwd(token, password, payPwdStatus == IS_RESET_PAY_PWD_STATUS
                ? new MySettingPayPasswordActivity$4(this) : new MySettingPayPasswordActivity$2(this));
    }

    private void settingPayPwdTwo(String token, String password) {
        MyModel.setPayPwd(token, password, new MySettingPayPasswordActivity$3(this));
    }
}
