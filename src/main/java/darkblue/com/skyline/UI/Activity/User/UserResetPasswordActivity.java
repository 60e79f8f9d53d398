package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;

/**
 * Password reset screen. Most behaviour lives in native bodies bound in the static block, so only
 * field accessors and signatures are visible here.
 */
public class UserResetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText etNumber, etSetPwd, etEnPwd;
    private TextView tvGetVerCode, tvFinish;
    private EditText etVerCode;
    private Dialog dialog;
    private RegisterGetVerCode registerGetVerCode;
    private HttpManager httpManager;
    /**
     * Starts true and is read and written from inner classes through access$200 and access$202.
     */
    private boolean result = true;
    /**
     * Countdown in seconds for the verification code button, starting at 60.
     */
    private int time = 60;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12722, 12723, 12724, 12725, 12726, 12727, 12728, 12729});
        // SDK_INT is never zero or below on a device, so this branch does not run; it only keeps a
        // reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridges let the numbered inner classes reach private fields. Names ending in 02 set
     * and return the new value.
     */
    static Dialog access$000(UserResetPasswordActivity activity) {
        return activity.dialog;
    }

    static RegisterGetVerCode access$100(UserResetPasswordActivity activity) {
        return activity.registerGetVerCode;
    }

    static RegisterGetVerCode access$102(UserResetPasswordActivity activity, RegisterGetVerCode value) {
        activity.registerGetVerCode = value;
        return value;
    }

    static boolean access$200(UserResetPasswordActivity activity) {
        return activity.result;
    }

    static boolean access$202(UserResetPasswordActivity activity, boolean value) {
        activity.result = value;
        return value;
    }

    static int access$300(UserResetPasswordActivity activity) {
        return activity.time;
    }

    static int access$302(UserResetPasswordActivity activity, int value) {
        activity.time = value;
        return value;
    }

    /**
     * Post-decrement: returns the old value, so a time of 60 yields 60 and leaves 59.
     */
    static int access$310(UserResetPasswordActivity activity) {
        return activity.time--;
    }

    static TextView access$400(UserResetPasswordActivity activity) {
        return activity.tvGetVerCode;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    /**
     * * 初始化控件
     */
    private native void initView();

    private native void initHttpManager();

    private native void addListener();

    private native void getVerCode(String mobile);

    public native void showTime();

    /**
     * Takes the mobile number, the new password and the verification code.
     */
    private native void next(String mobile, String pwd, String verCode);
}
