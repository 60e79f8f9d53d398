package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

public class MySettingVerifyActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Intent extra key. It is spelled as it stands, so both sides must use this constant.
     */
    public static final String MOBIEL_OR_EMAIL = "MOBIEL_OR_EMAIL";

    /**
     * Stays 0 until something assigns it from the intent.
     */
    private int mobileOrEmail = 0;

    private TextView tvText;
    private TextView tvTitle;
    private TextView tvMobileEmail;

    private Button btnNext;

    private ImageView ivBack;

    static {
        // Runs once at class initialization, before the activity is created.
        fixHelper.fixfunc(new int[]{11865, 11866, 11867, 11868});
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
}
