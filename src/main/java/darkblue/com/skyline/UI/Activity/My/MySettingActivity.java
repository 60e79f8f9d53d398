package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.PasswordView;

/**
 * Settings screen that routes clicks from its own rows and buttons through onClick. Most behaviour
 * lives in native methods registered in the static block.
 */
public class MySettingActivity extends AppCompatActivity implements View.OnClickListener {

    //我的设置接口
    private RelativeLayout rlAccountSafe;
    private RelativeLayout rlStoreInfo;
    private RelativeLayout rlSettingPay;
    private RelativeLayout rlSettingLogin;
    private RelativeLayout rlMessage;
    private RelativeLayout rlAbout;
    private RelativeLayout rlService;
    private Button btnLogout;

    //返回控件
    private ImageView ivBack;
    private TextView tvTitle;

    private RelativeLayout rlInputPwd;
    private TextView tvSettingPwd;
    private String token;
    /**
     * Key under which the seller flag is passed. Keep the string stable for every sender and
     * reader.
     */
    public static final String IS_SELLER="IS_SELLER";
    private boolean isSeller;
    private String isSettingPayPwd;
    private AlertDialog dialog;
    /**
     * Set through access$202 by inner listeners. It starts false, so the first password entry
     * takes the verify path, not the set path.
     */
    private boolean isSettingNewPwd=false;
    private PasswordView pwdView;

    // the native methods below are bound at class load by the hot-fix helper
    static {
        // Must run before any native method below is called. Otherwise those calls fail with an
        // unsatisfied link.
        fixHelper.fixfunc(new int[]{11237, 11238, 11239, 11240, 11241, 11242, 11243, 11244, 11245, 11246});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the inner listener classes reach private members of this activity.
     */
    static RelativeLayout access$000(MySettingActivity activity) {
        return activity.rlInputPwd;
    }

    static Button access$100(MySettingActivity activity) {
        return activity.btnLogout;
    }

    static boolean access$200(MySettingActivity activity) {
        return activity.isSettingNewPwd;
    }

    /**
     * Returns the value it assigned, so callers can use the assignment as an expression.
     */
    static boolean access$202(MySettingActivity activity, boolean value) {
        activity.isSettingNewPwd = value;
        return value;
    }

    static String access$300(MySettingActivity activity) {
        return activity.token;
    }

    /**
     * Forwards the token and entered password to settingPayPwdTwo.
     */
    static void access$400(MySettingActivity activity, String token, String psw) {
        activity.settingPayPwdTwo(token, psw);
    }

    /**
     * Forwards to isPayPass, which checks the existing pay password before a new one is set.
     */
    static void access$500(MySettingActivity activity, String token, String psw) {
        activity.isPayPass(token, psw);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View v);

    /**
     * Overload with a title and content.
     */
    public native void showDialog(Context context, String title, String content);

    /**
     * Overload taking only a context.
     */
    public native void showDialog(Context context);

    /**
     * 验证原密码是否正确
     */
    private native void isPayPass(String token, String psw);

    /**
     * 设置支付密码
     */
    private native void settingPayPwdTwo(String token,String psw);

    private native void payByBalance();

}
