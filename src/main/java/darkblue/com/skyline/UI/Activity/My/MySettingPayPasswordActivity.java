package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

public class MySettingPayPasswordActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Intent extra key naming the flag that is read into isReset.
     */
    public static final String IS_RESET_PAY_PWD = "IS_RESET_PAY_PWD";
    /**
     * The key string differs in spelling from the constant name, so both sides must use this
     * constant, not a retyped literal.
     */
    public static final String IS_RESET_PAY_PWD_INTENT = "IS_RESET_PAY_PWD_INTNET";
    /**
     * Code for the password status result.
     */
    public static final int IS_RESET_PAY_PWD_STATUS = 1010;
    public static final String IS_RESET_PAY_PWD_STATUS_STR="IS_RESET_PAY_PWD_STATUS_STR";

    private ImageView ivBack;
    private TextView tvTitle;

    private EditText etPwd,etRepeatPwd;
    private Button btnFinish;

    private boolean isReset;

    private String token;

    private String oldPwd;

    /**
     * Stays 0 until something assigns it.
     */
    private int payPwdStatus = 0;

    static {
        // Runs once when the class is initialized, before any instance or native method of this
        // class is used.
        fixHelper.fixfunc(new int[]{11537, 11538, 11539, 11540, 11541, 11542, 11543});
        // SDK_INT is never below 1 on a device, so this body does not run; it only references
        // Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void initView();

    private native void addListener();

    /**
     * Takes a token, where reSettingPayPwdTwo below takes the old password instead.
     */
    private native void settingPayPwd(String token, String password1);

    private native void reSettingPayPwdTwo(String oldPwd, String password1);

    private native void settingPayPwdTwo(String token, String password1);
}
