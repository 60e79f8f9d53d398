/*
 * Settings screen that sends each row tap to another screen and runs the payment-password flow in
 * place. onClick dispatches on view id; the payment row calls payByBalance, which reads a stored
 * flag and shows either a set-password prompt or a change/forget menu. The dialog buttons set
 * isSettingNewPwd and reveal the rlInputPwd overlay. The password view's callback then either
 * saves a new password or verifies the old one, using the token refreshed in every onResume. The
 * separate listener classes reach private fields and methods through the static access methods.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.SharePreferenceUtil;
import darkblue.com.skyline.Utils.TokenUtils;

public class MySettingActivity extends AppCompatActivity implements View.OnClickListener {

    //我的设置接口
    private RelativeLayout rlAccountSafe;
    private RelativeLayout rlStoreInfo;
    private RelativeLayout rlSettingPay;
    private RelativeLayout rlSettingLogin;
    private RelativeLayout rlMessage;
    private RelativeLayout rlAbout;
    private RelativeLayout rlService;
    private Button btnLogout;

    //返回控件
    private ImageView ivBack;
    private TextView tvTitle;

    /**
     * Overlay holding pwdView. The dialog buttons show it; it is hidden when input finishes or
     * when the overlay itself is tapped.
     */
    private RelativeLayout rlInputPwd;
    /**
     * Prompt above the password view; payByBalance sets it before each dialog.
     */
    private TextView tvSettingPwd;
    /**
     * Read on clicks and password callbacks, which come after onResume has filled it.
     */
    private String token;
    /**
     * Intent extra key read in onCreate; the value is forwarded to the store-details screen.
     */
    public static final String IS_SELLER="IS_SELLER";
    private boolean isSeller;
    /**
     * Only the exact string "1" means a payment password exists; the default "0" and any other
     * value mean it does not.
     */
    private String isSettingPayPwd;
    /**
     * Last dialog shown by either showDialog overload; each call replaces it, and each button
     * listener keeps its own reference.
     */
    private AlertDialog dialog;
    /**
     * Chooses what happens to the next entered password: true saves it as new, false verifies it
     * as the current one. Reset to false after a successful save.
     */
    private boolean isSettingNewPwd=false;
    private PasswordView pwdView;

    // the native methods below are bound at class load by the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{11237, 11238, 11239, 11240, 11241, 11242, 11243, 11244, 11245, 11246});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the listener classes read and write this activity's private state and
     * call its private methods.
     */
    static RelativeLayout access$000(MySettingActivity activity) {
        return activity.rlInputPwd;
    }

    static Button access$100(MySettingActivity activity) {
        return activity.btnLogout;
    }

    static boolean access$200(MySettingActivity activity) {
        return activity.isSettingNewPwd;
    }

    /**
     * Returns the value it stores, as an assignment expression does.
     */
    static boolean access$202(MySettingActivity activity, boolean value) {
        activity.isSettingNewPwd = value;
        return value;
    }

    static String access$300(MySettingActivity activity) {
        return activity.token;
    }

    /**
     * access$400 and access$500 are the two targets the password callback chooses between.
     */
    static void access$400(MySettingActivity activity, String token, String psw) {
        activity.settingPayPwdTwo(token, psw);
    }

    static void access$500(MySettingActivity activity, String token, String psw) {
        activity.isPayPass(token, psw);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        // A missing extra gives false, so the screen treats the user as a non-seller.
        isSeller = getIntent().getBooleanExtra(IS_SELLER, false);
        // initView must run before addListener, because addListener calls methods on the views
        // that initView looks up.
        initView();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a login made on another screen is picked up when the user
        // returns.
        token = TokenUtils.getToken(this);
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rlAccountSafe = (RelativeLayout) findViewById(R.id.rl_account_safe);
        rlStoreInfo = (RelativeLayout) findViewById(R.id.rl_store_info);
        rlSettingPay = (RelativeLayout) findViewById(R.id.rl_setting_pay);
        rlSettingLogin = (RelativeLayout) findViewById(R.id.rl_setting_login);
        rlMessage = (RelativeLayout) findViewById(R.id.rl_message);
        rlAbout = (RelativeLayout) findViewById(R.id.rl_about);
        rlService = (RelativeLayout) findViewById(R.id.rl_service);
        btnLogout = (Button) findViewById(R.id.btn_logout);
        rlInputPwd = (RelativeLayout) findViewById(R.id.rl_input_pwd);
        tvSettingPwd = (TextView) findViewById(R.id.tv_setting_pwd);
        pwdView = (PasswordView) findViewById(R.id.pwd_view);
        tvTitle.setText("设置");
    }

    private void addListener() {
        // The back arrow, overlay and password view get dedicated listeners; the rows and the
        // logout button share this activity's onClick.
        ivBack.setOnClickListener(new MySettingActivity$8(this));
        rlAccountSafe.setOnClickListener(this);
        rlStoreInfo.setOnClickListener(this);
        rlSettingPay.setOnClickListener(this);
        rlSettingLogin.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        rlService.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        rlInputPwd.setOnClickListener(new MySettingActivity$10(this));
        // pwdView reports twice: once to hide the overlay, once with the digits for the request.
        pwdView.setOnFinishInput(new MySettingActivity$7(this));
        pwdView.setPasswordCallBack(new MySettingActivity$9(this));
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through without any action.
        switch (v.getId()) {
            case R.id.rl_account_safe:
                startActivity(new Intent(this, MyAccountSafeActivity.class));
                break;
            case R.id.rl_store_info:
                // Passes the seller flag and the token from the most recent onResume.
                startActivity(new Intent(this, MyStoreDetailActivity.class).putExtra(MyStoreDetailActivity.IS_SELLER, isSeller)
                        .putExtra(MyStoreDetailActivity.TOKEN, token));
                break;
            case R.id.rl_setting_pay:
                payByBalance();
                break;
            case R.id.rl_setting_login:
                startActivity(new Intent(this, MySettingPasswordActivity.class));
                break;
            case R.id.rl_message:
                startActivity(new Intent(this, MySettingMessageActivity.class));
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, MyAboutSkyLineActivity.class));
                break;
            case R.id.rl_service:
                startActivity(new Intent(this, HomeWebViewActivity.class)
                        .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.NIU_JI_HUI_KEFU));
                break;
            case R.id.btn_logout:
                // Disabled while the confirm dialog is open so repeated taps cannot stack dialogs.
                // Cancel re-enables it; confirm finishes the activity.
                btnLogout.setEnabled(false);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_message_credit_remind, null);
                ((TextView) view.findViewById(R.id.dialog_title)).setText("退出登录");
                ((TextView) view.findViewById(R.id.dialog_content)).setText("确定要退出当前帐号吗？");
                // Non-cancelable, so back and outside taps do not close it; the button returns
                // only through the cancel listener.
                AlertDialog logoutDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).show();
                view.findViewById(R.id.dialog_ensure).setOnClickListener(new MySettingActivity$1(this, logoutDialog));
                view.findViewById(R.id.dialog_cancel).setOnClickListener(new MySettingActivity$2(this, logoutDialog));
                break;
        }
    }

    /**
     * payByBalance uses this for the case where no password is stored. Confirm opens the overlay
     * in new-password mode; cancel just closes the dialog.
     */
    public void showDialog(Context context, String title, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(content);
        // Unlike the logout dialog, this one stays cancelable, and dismissing it that way leaves
        // the overlay hidden.
        dialog = new AlertDialog.Builder(context).setView(view).show();
        view.findViewById(R.id.dialog_ensure).setOnClickListener(new MySettingActivity$12(this, dialog));
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new MySettingActivity$13(this, dialog));
    }

    /**
     * Menu for when a password exists, with change, forget and cancel options.
     */
    public void showDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_setting_pay_pwd, null);
        dialog = new AlertDialog.Builder(context).setView(view).show();
        view.findViewById(R.id.tv_change_pay_pwd).setOnClickListener(new MySettingActivity$3(this, dialog));
        view.findViewById(R.id.tv_forget_pay_pwd).setOnClickListener(new MySettingActivity$4(this, dialog));
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new MySettingActivity$5(this, dialog));
    }

    /**
     * 验证原密码是否正确
     */
    private void isPayPass(String token, String psw) {
        // The typed password travels inside the callback so it can be handed to the reset screen
        // after a successful check.
        MyModel.isPayPass(token, psw, new MySettingActivity$6(this, psw));
    }

    /**
     * 设置支付密码
     */
    private void settingPayPwdTwo(String token,String psw) {
        // The result goes to the callback, which records "1" in preferences on success.
        MyModel.setPayPwd(token, psw, new MySettingActivity$11(this));
    }

    /**
     * 支付密码一行: 已设置的可修改或找回, 未设置的先设置; 密码都在 rlInputPwd 层的 pwdView 里输入
     */
    private void payByBalance() {
        // Read fresh on every tap, so a successful save takes effect the next time the row is
        // tapped.
        isSettingPayPwd = (String) new SharePreferenceUtil(this, SPUtil.FILE_NAME).getData("isSettingPayPwd", "0");
        // Clears digits left from an earlier attempt before the overlay can reopen.
        pwdView.setText("");
        // Example: a stored "1" sets the old-password prompt and opens the menu. "Change" sets the
        // flag to false and shows the overlay, and the typed digits then go to isPayPass.
        if ("1".equals(isSettingPayPwd)) {
            tvSettingPwd.setText("请输入原支付密码");
            showDialog(this);
        } else {
            // Any value other than "1" leads here: the six-digit prompt is set first, so it is
            // already in place if the user confirms and the overlay opens.
            tvSettingPwd.setText("请设置6位数字支付密码");
            showDialog(this, "设置支付密码", "您还没有设置支付密码，是否现在设置？");
        }
    }

}
