/*
 * Second registration step. onCreate reads the phone number, invite code, area codes and an
 * optional email from the extras filled by UserRegisterActivity$1, and builds the loading dialog
 * once. Tapping finish checks the two password fields and posts the registration form through
 * HttpManager. $2 handles the reply and leads to the login screen on success. The static readers
 * let $2 toggle the shared dialog and the finish button.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;
import darkblue.com.skyline.UI.CustomView.MyDialog;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class UserRegisterSettingPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Extra keys shared with UserRegisterActivity$1, which writes MOBILE, INVITCODE and the three
     * AREA keys under these same names.
     */
    public static final String MOBILE = "MOBILE";
    public static final String INVITCODE = "INVITCODE";
    public static final String AREA_AREA = "AREA_AREA";
    public static final String AREA_CITY = "AREA_CITY";
    public static final String AREA_PRO = "AREA_PRO";
    /**
     * When this extra is absent, getStringExtra yields null and the email field simply starts out
     * empty.
     */
    public static final String EMAIL = "EMAIL";

    private ImageView ivBack;
    private TextView tvAgreement;
    private TextView tvFinish;

    private EditText etSetPwd, etEnPwd, etSetEmail;

    private HttpManager httpManager;

    private String phone;
    private String invitCode;

    private String areaCode;
    private String cityCode;
    private String proCode;
    private String email;

    /**
     * Created once and reused: $2 shows it at request start and dismisses it at the end.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register_setting_password);
        Intent intent = getIntent();
        phone = intent.getStringExtra(MOBILE);
        invitCode = intent.getStringExtra(INVITCODE);
        areaCode = intent.getStringExtra(AREA_AREA);
        cityCode = intent.getStringExtra(AREA_CITY);
        proCode = intent.getStringExtra(AREA_PRO);
        // The email extra only pre-fills the field; Register sends whatever the field holds at tap
        // time.
        email = intent.getStringExtra(EMAIL);
        httpManager = new HttpManager();
        initView();
        addListener();
    }

    /**
     * 初始化页面布局
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
        etSetPwd = (EditText) findViewById(R.id.et_set_pwd);
        etEnPwd = (EditText) findViewById(R.id.et_en_pwd);
        etSetEmail = (EditText) findViewById(R.id.et_set_email);
        etSetEmail.setText(email);
        // Built here rather than per request, so show and dismiss in $2 act on the same instance.
        dialog = MyDialog.createLoadingDialog(this, "注册中...");
    }

    /**
     * 控件监听接口
     */
    private void addListener() {
        ivBack.setOnClickListener(new UserRegisterSettingPasswordActivity$1(this));
        tvAgreement.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agreement) {
            Intent intent = new Intent(this, HomeWebViewActivity.class);
            intent.putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.REGISTER_XIE_YI);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_finish) {
            // Both password fields are trimmed before comparison, so leading or trailing spaces
            // are never part of the password.
            Register(phone, etSetPwd.getText().toString().trim(), etEnPwd.getText().toString().trim(), invitCode, areaCode, cityCode, proCode);
        }
    }

    /**
     * 注册
     */
    private void Register(String phone, String pwd, String reuqPwd, String invitCode, String areaCode, String cityCode, String proCode) {
        // The empty check covers only the first field; an empty confirm field then fails the
        // equality test. For example, "abc" and "abc " both trim to "abc" and pass.
        if (pwd.isEmpty()) {
            ToastUtil.showTip(this, "请输入密码");
            return;
        }
        if (!pwd.equals(reuqPwd)) {
            ToastUtil.showTip(this, "两次输入的密码不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(MapKey.USER_REGISTER_NUMBER, phone);
        // The trimmed password is sent under these form keys, and the area codes go under pro,
        // city and area.
        map.put("password", pwd);
        map.put("invite_code", invitCode);
        map.put("pro", proCode);
        map.put("city", cityCode);
        map.put("area", areaCode);
        // Read from the field at tap time, so edits to the pre-filled email are what get sent.
        map.put("email", etSetEmail.getText().toString().trim());
        // The phone number is passed along so $2 can hand it to the login screen as the user name.
        httpManager.postData(HttpConstant.USER_REGISTER, map, new UserRegisterSettingPasswordActivity$2(this, map, phone));
    }

}
