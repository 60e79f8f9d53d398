/*
 * Account security hub. onCreate loads the token, binds the views, wires the clicks and requests
 * store info. The reply, handled by MyAccountSafeActivity$1, fills the shop name and the masked
 * mobile and sets isBinding. Taps open the password screen, the verification screen for email, or
 * a mobile flow chosen by isBinding. The store request is sent only in onCreate, so the name, the
 * mobile and isBinding are not refreshed when the user returns from a child screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

/**
 * 帐户安全首页
 */
public class MyAccountSafeActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvTitle, tvName;
    private ImageView ivBack;
    private RelativeLayout rlResetPassword, rlResetEmail, rlResetMobile;
    private String token;
    private TextView tvMobileTxt;
    /**
     * Stays false until the store info reply reports a mobile, so a tap on the mobile row before
     * the reply arrives takes the unbound path.
     */
    private boolean isBinding = false;

    static {
        fixHelper.fixfunc(new int[]{12731, 12732, 12733, 12734, 12735});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors used by MyAccountSafeActivity$1 to reach the private name and mobile views
     * and to read and set isBinding.
     */
    static TextView access$000(MyAccountSafeActivity activity) {
        return activity.tvName;
    }

    static TextView access$100(MyAccountSafeActivity activity) {
        return activity.tvMobileTxt;
    }

    static boolean access$200(MyAccountSafeActivity activity) {
        return activity.isBinding;
    }

    static boolean access$202(MyAccountSafeActivity activity, boolean value) {
        activity.isBinding = value;
        return value;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_safe);
        token = TokenUtils.getToken(this);
        initView();
        addListener();
        // Sent after initView so that the callback finds the TextViews already assigned.
        MyModel.getStoreInfo(token, new MyAccountSafeActivity$1(this));
    }

    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
        rlResetPassword.setOnClickListener(this);
        rlResetEmail.setOnClickListener(this);
        rlResetMobile.setOnClickListener(this);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvName = (TextView) findViewById(R.id.tv_name);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rlResetPassword = (RelativeLayout) findViewById(R.id.rl_reset_password);
        rlResetEmail = (RelativeLayout) findViewById(R.id.rl_reset_email);
        rlResetMobile = (RelativeLayout) findViewById(R.id.rl_reset_mobile);
        tvMobileTxt = (TextView) findViewById(R.id.tv_mobile_txt);
        tvTitle.setText("帐户安全");
    }

    /**
     * Clicks are dispatched by view id; each of the four views registered in addListener has a
     * case.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_reset_password:
                startActivity(new Intent(this, MyAccountSafePwdActivity.class));
                break;
            case R.id.rl_reset_email:
                // The email row passes 1 in MOBIEL_OR_EMAIL and both mobile paths pass 0, so the
                // target screens tell the two flows apart by this value.
                startActivity(new Intent(this, MySettingVerifyActivity.class).putExtra(MySettingVerifyActivity.MOBIEL_OR_EMAIL, 1));
                break;
            case R.id.rl_reset_mobile:
                settingMobile();
                break;
        }
    }

    /**
     * 设置绑定手机号
     */
    private void settingMobile() {
        //已绑定的先验证原手机
        if (isBinding) {
            startActivity(new Intent(this, MySettingVerifyActivity.class).putExtra(MySettingVerifyActivity.MOBIEL_OR_EMAIL, 0));
        } else {
            // With no bound mobile there is nothing to verify, so the screen for entering a new
            // number opens directly.
            startActivity(new Intent(this, MySettingMobileEmailActivity.class).putExtra(MySettingMobileEmailActivity.MOBIEL_OR_EMAIL, 0));
        }
    }
}
