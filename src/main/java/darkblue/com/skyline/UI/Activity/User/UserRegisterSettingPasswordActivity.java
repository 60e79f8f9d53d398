package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Utils.HttpUtil.HttpManager;

public class UserRegisterSettingPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra keys for the data handed over from the phone registration step; the string
     * values must match on both sides.
     */
    public static final String MOBILE = "MOBILE";
    public static final String INVITCODE = "INVITCODE";
    public static final String AREA_AREA = "AREA_AREA";
    public static final String AREA_CITY = "AREA_CITY";
    public static final String AREA_PRO = "AREA_PRO";
    public static final String EMAIL = "EMAIL";

    private ImageView ivBack;
    private TextView tvAgreement;
    private TextView tvFinish;

    private EditText etSetPwd, etEnPwd, etSetEmail;

    private HttpManager httpManager;

    /**
     * Filled from the extras under the keys above.
     */
    private String phone;
    private String invitCode;

    private String areaCode;
    private String cityCode;
    private String proCode;
    private String email;

    /**
     * Loading dialog; the request listener reaches it through access$000.
     */
    private Dialog dialog;      //加载条

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{11113, 11114, 11115, 11116, 11117});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These getters let the listener classes reach private views and the dialog.
     */
    static Dialog access$000(UserRegisterSettingPasswordActivity activity) {
        return activity.dialog;
    }

    static TextView access$100(UserRegisterSettingPasswordActivity activity) {
        return activity.tvFinish;
    }

    static EditText access$200(UserRegisterSettingPasswordActivity activity) {
        return activity.etSetPwd;
    }

    static EditText access$300(UserRegisterSettingPasswordActivity activity) {
        return activity.etEnPwd;
    }

    static EditText access$400(UserRegisterSettingPasswordActivity activity) {
        return activity.etSetEmail;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 初始化页面布局
     */
    private native void initView();

    /**
     * 控件监听接口
     */
    private native void addListener();

    @Override
    public native void onClick(View v);

    /**
     * 注册
     */
    private native void Register(String phone, String pwd, String reuqPwd, String invitCode, String areaCode, String cityCode, String proCode);

}
