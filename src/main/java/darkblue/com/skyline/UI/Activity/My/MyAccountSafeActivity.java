package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 帐户安全首页
 */
public class MyAccountSafeActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvTitle, tvName;
    private ImageView ivBack;
    private RelativeLayout rlResetPassword, rlResetEmail, rlResetMobile;
    private String token;
    private TextView tvMobileTxt;
    /**
     * False until a mobile number binding is known; nested callbacks read and set it through
     * access$200 and access$202.
     */
    private boolean isBinding = false;

    static {
        // Registers the five native methods of this activity before any of them can run.
        fixHelper.fixfunc(new int[]{12731, 12732, 12733, 12734, 12735});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors give the store info callback access to the name and mobile text views and the
     * binding flag.
     */
    static TextView access$000(MyAccountSafeActivity activity) {
        return activity.tvName;
    }

    static TextView access$100(MyAccountSafeActivity activity) {
        return activity.tvMobileTxt;
    }

    static boolean access$200(MyAccountSafeActivity activity) {
        return activity.isBinding;
    }

    static boolean access$202(MyAccountSafeActivity activity, boolean value) {
        activity.isBinding = value;
        return value;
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

    /**
     * 设置绑定手机号
     */
    private native void settingMobile();
}
