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

public class MySettingPasswordActivity
        extends AppCompatActivity
        implements View.OnClickListener
{
    /**
     * Screen with three password fields: the old password, the new one and a confirmation.
     */
    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etEnsurePwd;
    private Button btnEnsure;
    /**
     * Token field with no default value.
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
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    /**
     * Submits the password change using the old, new and confirmation inputs.
     */
    private native void settingPwd();

    @Override
    public native void onClick(View v);
}
