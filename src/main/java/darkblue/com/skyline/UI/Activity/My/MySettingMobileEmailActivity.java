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

public class MySettingMobileEmailActivity
        extends AppCompatActivity
        implements View.OnClickListener
{
    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * One text view serves both mobile and email, selected by the mobileOrEmail mode.
     */
    private TextView tvMobileOrEmail;
    private TextView etMobileEmail;
    private TextView etCode;
    private TextView tvMobile;
    private TextView tvText;
    private TextView tvGetVerCode;
    private Button btnFinish;
    private String token;
    /**
     * Mode flag that defaults to 0. The MOBIEL_OR_EMAIL key below keeps its spelling, so any code
     * sending or reading this extra must use the same string.
     */
    private int mobileOrEmail = 0;
    public static final String MOBIEL_OR_EMAIL = "MOBIEL_OR_EMAIL";

    static {
        // Hands the listed method ids to fixHelper; the branch below never runs.
        fixHelper.fixfunc(new int[]{11468, 11469, 11470, 11471, 11472, 11473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Exposes tvGetVerCode and token so the callback classes can reach them.
     */
    static TextView access$000(MySettingMobileEmailActivity activity) {
        return activity.tvGetVerCode;
    }

    static String access$100(MySettingMobileEmailActivity activity) {
        return activity.token;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void getVerCode();

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View v);

    private native void settingFinish();
}
