package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyForgetPwdGetInfo;
import darkblue.com.skyline.UI.CustomView.PasswordView;

/**
 * 找回支付密码
 */

public class MySettingForgetPayPwdActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvGetCode;
    private Button btnNext;
    private TextView tvText;
    private TextView tvMobileEmail;
    private PasswordView pwdView;
    private EditText etCode;
    private RelativeLayout rlInputPwd;
    private MyForgetPwdGetInfo myForgetPwdGetInfo;
    /**
     * Starts true; the listener classes read and replace it through access$500 and access$502.
     */
    private boolean result = true;
    private String token;
    private String mobile;
    private String orderId;
    public final static String IS_ORDER_PAY = "IS_ORDER_PAY";
    public final static String IS_ORDER_PAY_MOBILE_HIDDEN = "IS_ORDER_PAY_MOBILE_HIDDEN";
    public final static String IS_ORDER_PAY_MOBILE = "IS_ORDER_PAY_MOBILE";
    /**
     * Public so callers can use it as a request code for this screen. 0x3f3 is 1011 in decimal.
     */
    public final static int ORDER_PAY = 0x3f3;
    /**
     * Starts false and is only exposed for reading, through access$300.
     */
    private boolean isPay = false;
    private String mobileHidden;

    static {
        // Hands the listed method ids to fixHelper; the branch below never runs.
        fixHelper.fixfunc(new int[]{12236, 12237, 12238, 12239, 12240, 12241, 12242, 12243, 12244, 12245, 12246, 12247});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The static access$ methods below let the listener classes read and write this activity's
     * private fields. Renaming or removing one breaks whichever class calls it.
     */
    static TextView access$000(MySettingForgetPayPwdActivity activity) {
        return activity.tvText;
    }

    static MyForgetPwdGetInfo access$100(MySettingForgetPayPwdActivity activity) {
        return activity.myForgetPwdGetInfo;
    }

    static void access$1000(MySettingForgetPayPwdActivity activity, String payPwd, String token) {
        activity.settingPayPwdTwo(payPwd, token);
    }

    /**
     * Returns the value it stores, so a caller can assign and use the result in one expression.
     */
    static MyForgetPwdGetInfo access$102(MySettingForgetPayPwdActivity activity, MyForgetPwdGetInfo value) {
        activity.myForgetPwdGetInfo = value;
        return value;
    }

    static TextView access$200(MySettingForgetPayPwdActivity activity) {
        return activity.tvMobileEmail;
    }

    static boolean access$300(MySettingForgetPayPwdActivity activity) {
        return activity.isPay;
    }

    static Button access$400(MySettingForgetPayPwdActivity activity) {
        return activity.btnNext;
    }

    static boolean access$500(MySettingForgetPayPwdActivity activity) {
        return activity.result;
    }

    /**
     * Returns the stored flag unchanged, the same way access$102 does.
     */
    static boolean access$502(MySettingForgetPayPwdActivity activity, boolean value) {
        activity.result = value;
        return value;
    }

    static int access$600(MySettingForgetPayPwdActivity activity) {
        return activity.time;
    }

    static int access$602(MySettingForgetPayPwdActivity activity, int value) {
        activity.time = value;
        return value;
    }

    /**
     * Post-decrement: it returns the count before lowering it. With time at 60, the call returns
     * 60 and leaves 59.
     */
    static int access$610(MySettingForgetPayPwdActivity activity) {
        return activity.time--;
    }

    static TextView access$700(MySettingForgetPayPwdActivity activity) {
        return activity.tvGetCode;
    }

    static RelativeLayout access$800(MySettingForgetPayPwdActivity activity) {
        return activity.rlInputPwd;
    }

    static String access$900(MySettingForgetPayPwdActivity activity) {
        return activity.token;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void payByCreditGetCode(String mobileHidden, String mobile);

    private native void payByBalance();

    private native void forgetPwdGetMobile();

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View v);

    private native void getVerInfo(String verCode);

    private native void verifySmsCode(String verCode, String token);

    private native void settingPayPwdTwo(String payPwd, String token);

    private native void closeKeyboard();

    /**
     * Countdown start value, 60. access$602 can reset it and access$610 lowers it by one per call.
     */
    private int time = 60;

    public native void showTime();
}
