/*
 * Shows the currently bound phone number, masked, before letting the user change the bound phone
 * or email. The MOBIEL_OR_EMAIL extra (0 for phone, anything else for email) sets the title and
 * prompt. It is passed on unchanged to MySettingMobileEmailActivity when the user taps next.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.SharePreferenceUtil;

public class MySettingVerifyActivity extends AppCompatActivity implements View.OnClickListener{

    public static final String MOBIEL_OR_EMAIL = "MOBIEL_OR_EMAIL";

    /**
     * 0 selects the phone wording; any other value selects the email wording.
     */
    private int mobileOrEmail = 0;

    private TextView tvText;
    private TextView tvTitle;
    private TextView tvMobileEmail;

    private Button btnNext;

    private ImageView ivBack;

    static {
        fixHelper.fixfunc(new int[]{11865, 11866, 11867, 11868});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_verify);
        mobileOrEmail = getIntent().getIntExtra(MOBIEL_OR_EMAIL, 0);
        initView();
        addListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // The mode is passed on under the target's own key. finish() removes this screen,
                // so pressing back on the next screen skips it.
                startActivity(new Intent(this, MySettingMobileEmailActivity.class).putExtra(MySettingMobileEmailActivity.MOBIEL_OR_EMAIL, mobileOrEmail));
                finish();
                break;
        }
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvText = (TextView) findViewById(R.id.tv_text);
        tvMobileEmail = (TextView) findViewById(R.id.tv_mobile_email);
        btnNext = (Button) findViewById(R.id.btn_next);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle.setText(mobileOrEmail == 0 ? "修改绑定手机" : "修改绑定邮箱");
        tvText.setText(mobileOrEmail == 0 ? "您当前绑定的手机号" : "修改邮箱需要验证您绑定的手机号");
        // Reads the stored "mobile" value. When nothing is stored it defaults to an empty string,
        // which the mask leaves unchanged.
        String mobile = (String) new SharePreferenceUtil(this, SPUtil.FILE_NAME).getData("mobile", "");
        // Masks digits 4 to 7 of the first run of 11 digits: "12345678901" becomes "123****8901".
        // Strings without 11 consecutive digits are shown as they are.
        tvMobileEmail.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }
}
