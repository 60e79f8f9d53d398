package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.UserLoginSuccessBean;

/**
 * 账号登录
 */
public class UserLoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Same key text as ChatActivity.USER_NAME, so an extra put under either constant reads back
     * under the other.
     */
    public static final String USER_NAME = "USER_NAME";   //传递用户名

    private TextView tvRegister, tvForgetPassword;
    private TextView tvLogin;
    /**
     * Holds the name entered for sign-in; the Java code here never reads or writes it.
     */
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
     * Static bridge that lets the login callbacks start signIn on the given activity with the
     * typed credentials.
     */
    static void access$000(UserLoginActivity activity, String userName, String password) {
        activity.signIn(userName, password);
    }

    /**
     * Static bridge for saveUserInfo; isEMLogin is a boxed Boolean, so a null value passes through
     * unchanged.
     */
    static void access$100(UserLoginActivity activity, UserLoginSuccessBean result, Boolean isEMLogin) {
        activity.saveUserInfo(result, isEMLogin);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 初始化页面布局
     */
    private native void initView();

    /**
     * 页面监听接口
     */
    private native void addListener();

    @Override
    public native void onClick(View v);

    /**
     * 登录
     */
    private native void signIn(String userName, String password);

    /**
     * 保存用户登录信息
     */
    private native void saveUserInfo(UserLoginSuccessBean result, Boolean isEMLogin);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onResume();

}
