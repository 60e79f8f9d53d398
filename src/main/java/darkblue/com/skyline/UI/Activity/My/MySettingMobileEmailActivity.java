/*
 * Binds a new phone number or email to the account, chosen by the MOBIEL_OR_EMAIL extra: 0 binds a
 * phone and 1 binds an email. When binding a phone, the code goes to the new number; when binding
 * an email, it goes to the phone stored in preferences. Finish checks the input, has the server
 * check the code, and only after that saves the new value through $2 and $2$1. The stored "mobile"
 * preference is read here to show the current phone and is rewritten after a phone is bound.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.SharePreferenceUtil;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

public class MySettingMobileEmailActivity
        extends AppCompatActivity
        implements View.OnClickListener
{
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvMobileOrEmail;
    private TextView etMobileEmail;
    private TextView etCode;
    private TextView tvMobile;
    private TextView tvText;
    private TextView tvGetVerCode;
    private Button btnFinish;
    private String token;
    /**
     * 0 means bind a phone and 1 means bind an email; any other value gets the email texts and the
     * stored-phone code path but skips the email format check.
     */
    private int mobileOrEmail = 0;
    /**
     * Intent extra key for mobileOrEmail, and callers must use this exact spelling.
     */
    public static final String MOBIEL_OR_EMAIL = "MOBIEL_OR_EMAIL";

    static {
        // Hands the listed method ids to fixHelper; the branch below never runs.
        fixHelper.fixfunc(new int[]{11468, 11469, 11470, 11471, 11472, 11473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static TextView access$000(MySettingMobileEmailActivity activity) {
        return activity.tvGetVerCode;
    }

    static String access$100(MySettingMobileEmailActivity activity) {
        return activity.token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_mobile_email);
        token = TokenUtils.getToken(this);
        mobileOrEmail = getIntent().getIntExtra(MOBIEL_OR_EMAIL, 0);
        initView();
        addListener();
    }

    /**
     * 绑手机: 验证码发到新手机(须未注册); 绑邮箱: 发到帐号的手机
     */
    private void getVerCode() {
        // Binding a phone sends the code to the typed new number. Binding an email sends it to the
        // stored phone shown in tvMobile, which is empty if no phone was saved, and that case
        // gives the enter-number tip.
        String number = mobileOrEmail == 0 ? etMobileEmail.getText().toString().trim() : tvMobile.getText().toString();
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showTip(this, "请输入手机号");
            return;
        }
        // The purpose differs by flow: "register" for a new phone and "reset" for the account's
        // phone.
        UserModel.getVerCode(number, mobileOrEmail == 0 ? "register" : "reset", new MySettingMobileEmailActivity$1(this));
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMobileOrEmail = (TextView) findViewById(R.id.tv_mobile_or_email);
        etMobileEmail = (TextView) findViewById(R.id.et_mobile_email);
        etCode = (TextView) findViewById(R.id.et_code);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        tvText = (TextView) findViewById(R.id.tv_text);
        tvGetVerCode = (TextView) findViewById(R.id.tv_get_ver_code);
        btnFinish = (Button) findViewById(R.id.btn_finish);
        tvTitle.setText(mobileOrEmail == 0 ? "绑定手机" : "绑定邮箱");
        tvMobileOrEmail.setText(mobileOrEmail == 0 ? "新手机号" : "新邮箱");
        if (mobileOrEmail == 0) {
            tvText.setText("验证码将发送至新手机号");
        } else {
            tvText.setText("验证码将发送至您绑定的手机");
            // Reads the "mobile" preference, with an empty string as the default; $2$1 updates it
            // after a phone is bound.
            tvMobile.setText((String) new SharePreferenceUtil(this, SPUtil.FILE_NAME).getData("mobile", ""));
        }
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        tvGetVerCode.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_ver_code:
                getVerCode();
                break;
            case R.id.btn_finish:
                settingFinish();
                break;
        }
    }

    private void settingFinish() {
        // The value to bind always comes from the entry field, even in email mode; the stored
        // phone is used only for the code check.
        String number = etMobileEmail.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showTip(this, mobileOrEmail == 0 ? "请输入手机号" : "请输入邮箱");
        } else if (mobileOrEmail == 1 && !Patterns.EMAIL_ADDRESS.matcher(number).matches()) {
            // Only mode 1 reaches this Patterns.EMAIL_ADDRESS check, so phone numbers get no
            // format check here.
            ToastUtil.showTip(this, "邮箱格式不正确");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showTip(this, "请输入验证码");
        } else {
            //先验证短信验证码, 通过后再保存
            UserModel.checkVerify(mobileOrEmail == 0 ? number : tvMobile.getText().toString(), code,
                    new MySettingMobileEmailActivity$2(this, number));
        }
    }
}
