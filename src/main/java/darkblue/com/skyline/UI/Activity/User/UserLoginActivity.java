/*
 * Login screen. A tap on login validates the trimmed phone number and password, shows a loading
 * dialog and sends the account login through UserModel.login with callback $1. On success $1 calls
 * saveUserInfo, which stores token, mobile and shop flag in preferences, sets the push alias and
 * asks for the pay-password status; that reply's callback opens MainActivity. $1 then calls signIn
 * for the chat-server login, whose result is only logged. The static access methods let the
 * separate callback classes reach the private saveUserInfo and signIn. The back key exits through
 * the application object, and onResume pre-fills a user name handed back after registration.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ali.fixHelper;
import com.hyphenate.chat.EMClient;

import darkblue.com.skyline.Bean.GosnBean.User.UserLoginSuccessBean;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.MyApplication;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyDialog;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * 账号登录
 */
public class UserLoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Extra key read in onResume; UserRegisterSettingPasswordActivity$2 fills it with the newly
     * registered phone number.
     */
    public static final String USER_NAME = "USER_NAME";   //传递用户名

    private TextView tvRegister, tvForgetPassword;
    private TextView tvLogin;
    private String userName;
    EditText etUserName;
    EditText etPassword;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12278, 12279, 12280, 12281, 12282, 12283, 12284, 12285});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridge used by $1 to reach the private signIn after the session is saved.
     */
    static void access$000(UserLoginActivity activity, String userName, String password) {
        activity.signIn(userName, password);
    }

    /**
     * Static bridge used by $1 to reach the private saveUserInfo.
     */
    static void access$100(UserLoginActivity activity, UserLoginSuccessBean result, Boolean isEMLogin) {
        activity.saveUserInfo(result, isEMLogin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        initView();
        addListener();
    }

    /**
     * 初始化页面布局
     */
    private void initView() {
        tvRegister = (TextView) findViewById(R.id.tv_register);
        tvForgetPassword = (TextView) findViewById(R.id.tv_forget_password);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        etUserName = (EditText) findViewById(R.id.et_user_name);
        etPassword = (EditText) findViewById(R.id.et_password);
    }

    /**
     * 页面监听接口
     */
    private void addListener() {
        tvRegister.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                startActivity(new Intent(this, UserRegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, UserResetPasswordActivity.class));
                break;
            case R.id.tv_login:
                // Both inputs are trimmed, so whitespace-only entries count as empty and show the
                // matching tip.
                String user = etUserName.getText().toString().trim();
                String pwd = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(user)) {
                    ToastUtil.showTip(this, "请输入手机号");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showTip(this, "请输入密码");
                } else {
                    // The dialog is dismissed by $1 when the result arrives, and the trimmed
                    // credentials are reused there for the chat login.
                    Dialog dialog = MyDialog.createLoadingDialog(this, "登录中...");
                    dialog.show();
                    UserModel.login(user, pwd, new UserLoginActivity$1(this, dialog, user, pwd));
                }
                break;
        }
    }

    /**
     * 登录
     */
    private void signIn(String userName, String password) {
        //登录聊天服务器
        EMClient.getInstance().login(userName, password, new UserLoginActivity$4(this));
    }

    /**
     * 保存用户登录信息
     */
    private void saveUserInfo(UserLoginSuccessBean result, Boolean isEMLogin) {
        // The token, mobile number and shop flag from the success payload are kept in preferences
        // so later requests and screens can read them.
        UserLoginSuccessBean.ResultBean bean = result.getResult();
        SPUtil.put(this, MapKey.TOKEN, bean.getToken());
        SPUtil.put(this, "mobile", bean.getMobile());
        SPUtil.put(this, MapKey.HOME_IS_SHOP, bean.getIs_shop());
        // $1 passes true here, recording that a chat-server login is being made for this session.
        SPUtil.put(this, "isEMLogin", isEMLogin);
        //推送别名
        JPushInterface.setAlias(this, bean.getMobile(), new UserLoginActivity$3(this));
        //是否设置了支付密码，得到结果后进入主界面
        UserModel.getUserPWD(bean.getToken(), new UserLoginActivity$2(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MyApplication.exit is called before this screen finishes, and returning true stops the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出程序
            MyApplication.getInstance().exit();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册完成后带回的用户名
        userName = getIntent().getStringExtra(USER_NAME);
        if (userName != null) {
            etUserName.setText(userName);
        }
    }

}
