/*
 * Resets a forgotten pay password in one of two flows, chosen by the IS_ORDER_PAY extra. From
 * checkout, the code goes to a phone number passed in the intent; otherwise the server sends it to
 * the account's own phone, found by token. Requesting a code starts a 60-second resend countdown
 * on a worker thread. The user then types the code and taps Next to have it checked, and a pass
 * reveals a password layer whose finished entry is saved through MyModel. The numbered inner
 * callback classes reach private fields only through the static access$ methods.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyForgetPwdGetInfo;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回支付密码
 */

public class MySettingForgetPayPwdActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvGetCode;
    private Button btnNext;
    private TextView tvText;
    private TextView tvMobileEmail;
    private PasswordView pwdView;
    private EditText etCode;
    private RelativeLayout rlInputPwd;
    /**
     * Holds the last reply of the checkout-flow code check, set by $4 whether or not that check
     * succeeded.
     */
    private MyForgetPwdGetInfo myForgetPwdGetInfo;
    /**
     * Loop flag for the countdown thread: while it is true the thread keeps ticking. It is cleared
     * when time reaches 0 and set back to true by the restore step.
     */
    private boolean result = true;
    /**
     * Read once in onCreate. The account flow uses it to request and check codes, and it is always
     * sent when the new pay password is saved.
     */
    private String token;
    /**
     * Raw checkout phone number from the IS_ORDER_PAY_MOBILE extra, used both to send and to check
     * the code; payByBalance is its only setter, so it stays null outside the checkout flow.
     */
    private String mobile;
    private String orderId;
    /**
     * Intent extra keys that a checkout caller sets: the flow flag, the masked number to display
     * and the raw number to send the code to.
     */
    public final static String IS_ORDER_PAY = "IS_ORDER_PAY";
    public final static String IS_ORDER_PAY_MOBILE_HIDDEN = "IS_ORDER_PAY_MOBILE_HIDDEN";
    public final static String IS_ORDER_PAY_MOBILE = "IS_ORDER_PAY_MOBILE";
    public final static int ORDER_PAY = 0x3f3;
    /**
     * True when the screen was opened from checkout, and it picks the flow at every branch point.
     */
    private boolean isPay = false;
    private String mobileHidden;

    static {
        // Hands the listed method ids to fixHelper; the branch below never runs.
        fixHelper.fixfunc(new int[]{12236, 12237, 12238, 12239, 12240, 12241, 12242, 12243, 12244, 12245, 12246, 12247});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static TextView access$000(MySettingForgetPayPwdActivity activity) {
        return activity.tvText;
    }

    static MyForgetPwdGetInfo access$100(MySettingForgetPayPwdActivity activity) {
        return activity.myForgetPwdGetInfo;
    }

    static void access$1000(MySettingForgetPayPwdActivity activity, String payPwd, String token) {
        activity.settingPayPwdTwo(payPwd, token);
    }

    static MyForgetPwdGetInfo access$102(MySettingForgetPayPwdActivity activity, MyForgetPwdGetInfo value) {
        activity.myForgetPwdGetInfo = value;
        return value;
    }

    static TextView access$200(MySettingForgetPayPwdActivity activity) {
        return activity.tvMobileEmail;
    }

    static boolean access$300(MySettingForgetPayPwdActivity activity) {
        return activity.isPay;
    }

    static Button access$400(MySettingForgetPayPwdActivity activity) {
        return activity.btnNext;
    }

    static boolean access$500(MySettingForgetPayPwdActivity activity) {
        return activity.result;
    }

    /**
     * The setters whose names end in 02 return the value they store, the same way an assignment
     * expression does.
     */
    static boolean access$502(MySettingForgetPayPwdActivity activity, boolean value) {
        activity.result = value;
        return value;
    }

    static int access$600(MySettingForgetPayPwdActivity activity) {
        return activity.time;
    }

    static int access$602(MySettingForgetPayPwdActivity activity, int value) {
        activity.time = value;
        return value;
    }

    /**
     * Post-decrement: it returns the count before reducing it, so a tick shows 60 while time
     * becomes 59.
     */
    static int access$610(MySettingForgetPayPwdActivity activity) {
        return activity.time--;
    }

    static TextView access$700(MySettingForgetPayPwdActivity activity) {
        return activity.tvGetCode;
    }

    static RelativeLayout access$800(MySettingForgetPayPwdActivity activity) {
        return activity.rlInputPwd;
    }

    static String access$900(MySettingForgetPayPwdActivity activity) {
        return activity.token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_forget_pay_pwd);
        // The final save always sends this token, and the account flow requests and checks codes
        // with it.
        token = TokenUtils.getToken(this);
        isPay = getIntent().getBooleanExtra(IS_ORDER_PAY, false);
        initView();
        addListener();
        // In the checkout flow the masked number is shown straight away, but no code is sent until
        // the user taps get-code.
        if (isPay) {
            payByBalance();
        }
    }

    /**
     * Sends a code with purpose "reset" to the raw checkout number while showing the masked one;
     * $2 handles the reply.
     */
    private void payByCreditGetCode(String mobileHidden, String mobile) {
        tvMobileEmail.setText(mobileHidden);
        UserModel.getVerCode(mobile, "reset", new MySettingForgetPayPwdActivity$2(this));
    }

    /**
     * 收银台余额支付时忘记密码: 验证码发到收银台给出的手机号
     */
    private void payByBalance() {
        mobile = getIntent().getStringExtra(IS_ORDER_PAY_MOBILE);
        mobileHidden = getIntent().getStringExtra(IS_ORDER_PAY_MOBILE_HIDDEN);
        tvText.setText("验证码将发送至");
        tvMobileEmail.setText(mobileHidden);
    }

    /**
     * 验证码发到帐号绑定的手机, 应答里带回该手机号
     */
    private void forgetPwdGetMobile() {
        // No number is sent here: the request carries only the token, and $1 displays, masked, the
        // number that comes back in the reply.
        UserModel.getPayPassVerCode(token, new MySettingForgetPayPwdActivity$1(this));
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        btnNext = (Button) findViewById(R.id.btn_next);
        tvText = (TextView) findViewById(R.id.tv_text);
        tvMobileEmail = (TextView) findViewById(R.id.tv_mobile_email);
        pwdView = (PasswordView) findViewById(R.id.pwd_view);
        etCode = (EditText) findViewById(R.id.et_code);
        rlInputPwd = (RelativeLayout) findViewById(R.id.rl_input_pwd);
        tvTitle.setText("找回支付密码");
    }

    private void addListener() {
        ivBack.setOnClickListener(new MySettingForgetPayPwdActivity$7(this));
        tvGetCode.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        rlInputPwd.setOnClickListener(new MySettingForgetPayPwdActivity$9(this));
        // The password view has two hooks: this one hides the layer when input ends, and the one
        // registered next submits the entered password.
        pwdView.setOnFinishInput(new MySettingForgetPayPwdActivity$6(this));
        pwdView.setPasswordCallBack(new MySettingForgetPayPwdActivity$8(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                // The get-code view is disabled while the countdown runs, so another code can be
                // requested only after the countdown ends.
                if (isPay) {
                    payByCreditGetCode(mobileHidden, mobile);
                } else {
                    forgetPwdGetMobile();
                }
                break;
            case R.id.btn_next:
                // The text is trimmed, so a code made only of spaces counts as empty.
                String verCode = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(verCode)) {
                    ToastUtil.showTip(this, "请输入验证码");
                    return;
                }
                closeKeyboard();
                getVerInfo(verCode);
                break;
        }
    }

    private void getVerInfo(String verCode) {
        // The account flow checks the code by token through UserModel, with $3 handling the reply.
        // The checkout flow posts the checkout number and code directly, with $4 handling the
        // reply. Both reveal the same password layer on success.
        if (!isPay) {
            verifySmsCode(verCode, token);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(MapKey.USER_REGISTER_NUMBER, mobile);
        map.put(MapKey.USER_REGISTER_VERIFY, verCode);
        new HttpManager().postData(HttpConstant.USER_CHECK_VERIFY, map, new MySettingForgetPayPwdActivity$4(this));
    }

    private void verifySmsCode(String verCode, String token) {
        UserModel.checkPayPassVerify(token, verCode, new MySettingForgetPayPwdActivity$3(this));
    }

    /**
     * Saves payPwd as the pay password; on success $10 records it in preferences and closes the
     * screen.
     */
    private void settingPayPwdTwo(String payPwd, String token) {
        MyModel.updatePayPwd(token, payPwd, new MySettingForgetPayPwdActivity$10(this));
    }

    private void closeKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etCode.getWindowToken(), 0);
    }

    /**
     * Seconds left in the resend countdown, starting at 60. It is counted down on the UI thread
     * and reset to 60 after each run.
     */
    private int time = 60;

    /**
     * Starts at most one countdown at a time, because the disabled get-code view doubles as the
     * running marker. A second success reply during a countdown returns here early instead of
     * starting another thread.
     */
    public void showTime() {
        if (!tvGetCode.isEnabled()) {
            return;
        }
        tvGetCode.setEnabled(false);
        new Thread(new MySettingForgetPayPwdActivity$5(this)).start();
    }
}
