/*
 * Changes the login password. Local checks come first: the old and new passwords must be filled
 * in, and the new one must match the confirmation. Then the token and both passwords go to
 * MyModel.checkPassword in a single call, and $1 closes the screen once the server accepts.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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

public class MySettingPasswordActivity
        extends AppCompatActivity
        implements View.OnClickListener
{
    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etEnsurePwd;
    private Button btnEnsure;
    /**
     * Read once in onCreate and sent with the change request.
     */
    private String token;

    static {
        // Hands the listed method ids to fixHelper; the branch below never runs.
        fixHelper.fixfunc(new int[]{11704, 11705, 11706, 11707, 11708});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_password);
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        etEnsurePwd = (EditText) findViewById(R.id.et_ensure_pwd);
        btnEnsure = (Button) findViewById(R.id.btn_ensure);
        tvTitle.setText("修改登录密码");
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
    }

    private void settingPwd() {
        String oldPwd = etOldPwd.getText().toString().trim();
        // Both fields are trimmed, so leading and trailing spaces never become part of the
        // password.
        String newPwd = etNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showTip(this, "请输入原密码");
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showTip(this, "请输入新密码");
        } else if (!newPwd.equals(etEnsurePwd.getText().toString().trim())) {
            // This tip shows only when the trimmed texts differ; a new password " abc" and a
            // confirmation "abc" both trim to "abc", so they pass.
            ToastUtil.showTip(this, "两次输入的密码不一致");
        } else {
            MyModel.checkPassword(token, oldPwd, newPwd, new MySettingPasswordActivity$1(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ensure:
                settingPwd();
                break;
        }
    }
}
