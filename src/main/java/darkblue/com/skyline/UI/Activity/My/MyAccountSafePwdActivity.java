/*
 * Security password screen. initView restores the gesture switch and the visibility of its reset
 * row from stored preferences, and addListener wires the back icon, the login-password row and the
 * switch handler MyAccountSafePwdActivity$1. initView sets the switch before addListener attaches
 * the handler, so restoring the state does not fire the handler or write the preference back.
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
import android.widget.Switch;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.SharePreferenceUtil;

/**
 * 帐户安全-安全密码
 */
public class MyAccountSafePwdActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlResetLoginPassword, rlResetGesturePassword;
    /**
     * The gesture-password switch; MyAccountSafePwdActivity$1 saves its state whenever it changes.
     */
    private Switch SW;

    static {
        fixHelper.fixfunc(new int[]{11080, 11081, 11082, 11083});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the switch handler the reset-gesture row, so it can show or hide it.
     */
    static RelativeLayout access$000(MyAccountSafePwdActivity activity) {
        return activity.rlResetGesturePassword;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_safe_pwd);
        initView();
        addListener();
    }

    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
        rlResetLoginPassword.setOnClickListener(this);
        SW.setOnCheckedChangeListener(new MyAccountSafePwdActivity$1(this));
    }

    /**
     * 初始化界面
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlResetLoginPassword = (RelativeLayout) findViewById(R.id.rl_reset_login_password);
        rlResetGesturePassword = (RelativeLayout) findViewById(R.id.rl_reset_gesture_password);
        SW = (Switch) findViewById(R.id.sw);
        tvTitle.setText("安全密码");
        //手势密码开关存在登录信息里, 退出登录即清除
        boolean gesture = (Boolean) new SharePreferenceUtil(this, SPUtil.FILE_NAME).getData("gesture", false);
        SW.setChecked(gesture);
        // Uses the same rule as the handler, so the row's visibility matches the restored switch.
        rlResetGesturePassword.setVisibility(gesture ? View.VISIBLE : View.GONE);
    }


    /**
     * The reset-gesture row has no click listener, so only back and login-password taps reach this
     * method.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_reset_login_password:
                startActivity(new Intent(this, MySettingPasswordActivity.class));
                break;
        }
    }
}
