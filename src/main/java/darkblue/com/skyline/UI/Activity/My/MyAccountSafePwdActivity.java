package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 帐户安全-安全密码
 */
public class MyAccountSafePwdActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlResetLoginPassword, rlResetGesturePassword;
    /**
     * Switch whose check listener uses access$000 to reach the gesture password row.
     */
    private Switch SW;

    static {
        // Registers the four native methods of this activity before onCreate runs.
        fixHelper.fixfunc(new int[]{11080, 11081, 11082, 11083});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the switch listener in the nested class reach the gesture password row.
     */
    static RelativeLayout access$000(MyAccountSafePwdActivity activity) {
        return activity.rlResetGesturePassword;
    }

    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 添加监听
     */
    private native void addListener();

    /**
     * 初始化界面
     */
    private native void initView();


    public native void onClick(View v);
}
