/*
 * Runs the withdraw-to-bank-card form. onCreate binds the views, loads the token, sets up the
 * fingerprint and keyguard helpers and requests the withdrawable balance and default card;
 * onResume re-queries whether a pay password exists. Submitting checks the card, the amount and
 * the password status, then confirms identity in one of two ways. A fingerprint success goes
 * straight to ensureCash, while input in the PasswordView overlay is first checked by the server.
 * The numbered helper classes reach private state only through the static access methods.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.Locale;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeBankCardAdapter;
import darkblue.com.skyline.Bean.Bean.BankCardBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeCashDataBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.UI.CustomView.core.FingerprintCore;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeAccountCashActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Static, so it holds the last dialog shown by showDialog from any instance; that dialog's
     * cancel button dismisses it through access$1700.
     */
    private static AlertDialog dialogTwo;
    private String token;

    //指纹识别管理对象
    private FingerprintCore mFingerprintCore;
    //锁屏管理对象
    private KeyguardManager keyguardManager;

    /**
     * Pay-password status string from the server. Only the value "0" triggers the set-password
     * reminder, so null (status not loaded yet) lets submission continue.
     */
    private String isSettingPayPwd;

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvAll;
    private Button btnEnsure;
    private RelativeLayout rlBankCard;
    private TextView tvBankNumber;
    private TextView tvBankName;
    private ImageView ivBankLogo;
    private RelativeLayout rlInputMoney;
    private EditText etMoney;
    private RelativeLayout rlUseMoney;
    private TextView tvUse;
    private CardView cvAdd;
    private RelativeLayout rlBankCardAdd;

    //余额支付确认密码
    private RelativeLayout rlInputPwd;
    private PasswordView pwdView;

    /**
     * Card number to withdraw to, set either from the server's default card or from the card
     * picked in HomeAccountCashSelectActivity; while it is null, submission is blocked.
     */
    private String cashCardId;
    /**
     * Server withdrawal data, null until the first successful reply. While it is null, the
     * all-balance button does nothing and every amount is rejected.
     */
    private HomeCashDataBean.ResultBean resultBean;

    static {
        // registers the native method bodies with the hot-fix runtime
        fixHelper.fixfunc(new int[]{12134, 12135, 12136, 12137, 12138, 12139, 12140, 12141, 12142, 12143, 12144, 12145,
                12146, 12147, 12148});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors used by the helper classes; the variants ending in 02 assign the field and
     * return the new value, so a caller can store it and use it in one expression.
     */
    static HomeCashDataBean.ResultBean access$000(HomeAccountCashActivity activity) {
        return activity.resultBean;
    }

    static HomeCashDataBean.ResultBean access$002(HomeAccountCashActivity activity, HomeCashDataBean.ResultBean bean) {
        activity.resultBean = bean;
        return bean;
    }

    static Button access$100(HomeAccountCashActivity activity) {
        return activity.btnEnsure;
    }

    static TextView access$1000(HomeAccountCashActivity activity) {
        return activity.tvBankName;
    }

    static TextView access$1100(HomeAccountCashActivity activity) {
        return activity.tvBankNumber;
    }

    static RelativeLayout access$1200(HomeAccountCashActivity activity) {
        return activity.rlInputPwd;
    }

    static PasswordView access$1300(HomeAccountCashActivity activity) {
        return activity.pwdView;
    }

    static String access$1400(HomeAccountCashActivity activity) {
        return activity.token;
    }

    /**
     * Lets HomeAccountCashActivity$4 start the server password check.
     */
    static void access$1500(HomeAccountCashActivity activity, String regId, String payPass) {
        activity.isPayPass(regId, payPass);
    }

    /**
     * Lets HomeAccountCashActivity$6 submit the withdrawal once the password has passed.
     */
    static void access$1600(HomeAccountCashActivity activity) {
        activity.ensureCash();
    }

    static AlertDialog access$1700() {
        return dialogTwo;
    }

    static String access$1802(HomeAccountCashActivity activity, String value) {
        activity.isSettingPayPwd = value;
        return value;
    }

    static RelativeLayout access$200(HomeAccountCashActivity activity) {
        return activity.rlInputMoney;
    }

    static RelativeLayout access$300(HomeAccountCashActivity activity) {
        return activity.rlBankCard;
    }

    static RelativeLayout access$400(HomeAccountCashActivity activity) {
        return activity.rlUseMoney;
    }

    static CardView access$500(HomeAccountCashActivity activity) {
        return activity.cvAdd;
    }

    static RelativeLayout access$600(HomeAccountCashActivity activity) {
        return activity.rlBankCardAdd;
    }

    static String access$702(HomeAccountCashActivity activity, String cardId) {
        activity.cashCardId = cardId;
        return cardId;
    }

    static TextView access$800(HomeAccountCashActivity activity) {
        return activity.tvUse;
    }

    static ImageView access$900(HomeAccountCashActivity activity) {
        return activity.ivBankLogo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_account_cash);
        // initView must come first, because addListener and the cash-data callback started in
        // initData both use the bound views.
        initView();
        initData();
        addListener();
    }
    private void initData() {
        token = TokenUtils.getToken(this);
        mFingerprintCore = new FingerprintCore(this);
        mFingerprintCore.setFingerprintManager(mResultListener);
        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // The token is passed in as getStoreInfo's shopId parameter.
        getStoreInfo(token);
    }
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvAll = (TextView) findViewById(R.id.tv_all);
        btnEnsure = (Button) findViewById(R.id.btn_ensure);
        rlBankCard = (RelativeLayout) findViewById(R.id.rl_bank_card);
        tvBankNumber = (TextView) findViewById(R.id.tv_bank_number);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        ivBankLogo = (ImageView) findViewById(R.id.iv_bank_logo);
        rlInputMoney = (RelativeLayout) findViewById(R.id.rl_input_money);
        etMoney = (EditText) findViewById(R.id.et_money);
        rlUseMoney = (RelativeLayout) findViewById(R.id.rl_use_money);
        tvUse = (TextView) findViewById(R.id.tv_use);
        cvAdd = (CardView) findViewById(R.id.cv_add);
        rlBankCardAdd = (RelativeLayout) findViewById(R.id.rl_bank_card_add);
        rlInputPwd = (RelativeLayout) findViewById(R.id.rl_input_pwd);
        pwdView = (PasswordView) findViewById(R.id.pwd_view);
        tvTitle.setText("提现");
    }
    //设置支付密码回来后重新查询是否已设置
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the status is fetched on first show, using the
        // token set in initData.
        UserModel.getUserPWD(token, new HomeAccountCashActivity$12(this));
    }
    //离开页面时停下指纹识别
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any session started by startFingerprintRecognition so it does not outlive the
        // screen.
        mFingerprintCore.cancelAuthenticate();
    }
    private void addListener() {
        ivBack.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
        rlBankCard.setOnClickListener(this);
        rlBankCardAdd.setOnClickListener(new HomeAccountCashActivity$5(this));
        rlInputPwd.setOnClickListener(new HomeAccountCashActivity$3(this));
        pwdView.setOnFinishInput(new HomeAccountCashActivity$2(this));
        pwdView.setPasswordCallBack(new HomeAccountCashActivity$4(this));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_bank_card:
                startActivityForResult(new Intent(this, HomeAccountCashSelectActivity.class), HomeAccountCashSelectActivity.SELECT_CARD_CODE);
                break;
            case R.id.tv_all:
                if (resultBean != null) {
                    // Fills the field with the full balance to two decimals, e.g. 100 becomes
                    // 100.00, which also matches the digit pattern in payByBalance.
                    etMoney.setText(String.format(Locale.CHINA, "%.2f", resultBean.getBalance()));
                }
                break;
            case R.id.btn_ensure:
                payByBalance();
                break;
        }
    }
    //隐藏键盘
    private void closeKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etMoney.getWindowToken(), 0);
    }

    //可提现余额和默认银行卡
    private void getStoreInfo(String shopId) {
        HomeModel.getCashData(shopId, new HomeAccountCashActivity$1(this));
    }

    //检查卡、金额, 未设支付密码时提示去设置
    private void payByBalance() {
        String money = etMoney.getText().toString().trim();
        // Only plain digits with an optional decimal part are accepted: "12.5" gives 12.5, while
        // "", "-3", ".5" or "1,000" give 0 and fail the amount check.
        double amount = money.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(money) : 0;
        // The checks run in order and stop at the first failure: card chosen, positive amount,
        // amount within the balance, then password status.
        if (cashCardId == null) {
            ToastUtil.showTip(this, "请选择提现银行卡");
        } else if (amount <= 0) {
            ToastUtil.showTip(this, "请输入提现金额");
        } else if (resultBean == null || amount > resultBean.getBalance()) {
            ToastUtil.showTip(this, "提现金额不能超过可提现余额");
        } else if ("0".equals(isSettingPayPwd)) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_message_credit_remind, null);
            ((TextView) view.findViewById(R.id.dialog_title)).setText("提示");
            ((TextView) view.findViewById(R.id.dialog_content)).setText("您还未设置支付密码，请先设置支付密码");
            // show() creates and displays the dialog; the two listeners below receive it so they
            // can dismiss it.
            AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
            view.findViewById(R.id.dialog_cancel).setOnClickListener(new HomeAccountCashActivity$10(this, dialog));
            view.findViewById(R.id.dialog_ensure).setOnClickListener(new HomeAccountCashActivity$11(this, dialog));
        } else {
            // Closes the soft keyboard opened for etMoney before either verification path starts.
            closeKeyboard();
            checkPermission();
        }
    }

    /**
     * Shows the password overlay with an empty field and focus on it; the input then flows through
     * HomeAccountCashActivity$2 and $4.
     */
    private void payByInputPWD() {
        pwdView.setText("");
        rlInputPwd.setVisibility(View.VISIBLE);
        pwdView.requestFocus();
    }

    //设备有指纹并已录入、设了锁屏时用指纹确认, 否则输支付密码
    private void checkPermission() {
        if (mFingerprintCore.isHasEnrolledFingerprints() && keyguardManager.isKeyguardSecure()) {
            startFingerprintRecognition();
        } else {
            payByInputPWD();
        }
    }

    private void startFingerprintRecognition() {
        ToastUtil.showTip(this, "请验证指纹");
        // Results arrive in mResultListener, and a failed start falls back to the password overlay
        // through onStartAuthenticateResult.
        mFingerprintCore.startAuthenticate();
    }

    //确定提现
    private void ensureCash() {
        // The amount is sent as the trimmed text, not the parsed number. The password is whatever
        // pwdView holds: the checked text on the password path, or any leftover text, possibly
        // empty, on the fingerprint path.
        HomeModel.cash(token, etMoney.getText().toString().trim(), cashCardId, pwdView.getText().toString(),
                new HomeAccountCashActivity$7(this));
    }

    //选卡页面带回的银行卡
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the card-pick request with RESULT_OK is handled; a cancelled pick leaves the
        // current card as it was.
        if (requestCode == HomeAccountCashSelectActivity.SELECT_CARD_CODE && resultCode == RESULT_OK) {
            // Expects data to carry a BankCardBean under BANK_CARD_BEAN; the picked card replaces
            // the default one and the add prompt is hidden.
            BankCardBean card = (BankCardBean) data.getSerializableExtra(HomeBankCardUnbindActivity.BANK_CARD_BEAN);
            cashCardId = card.getBankCard();
            tvBankName.setText(card.getBankName());
            tvBankNumber.setText(HomeBankCardAdapter.cardNumber(card.getBankCard()));
            rlBankCard.setVisibility(View.VISIBLE);
            cvAdd.setVisibility(View.GONE);
        }
    }

    /**
     * regId is the token passed in by $4; the reply goes to HomeAccountCashActivity$6.
     */
    private void isPayPass(String regId, String PayPass) {
        MyModel.isPayPass(regId, PayPass, new HomeAccountCashActivity$6(this));
    }

    /**
     * Fingerprint outcomes: success submits directly without a server password check, and a single
     * failed match only toasts so the user can try again. An error or a failed start falls back to
     * the password overlay.
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        static {
            fixHelper.fixfunc(new int[]{11630, 11631, 11632, 11633});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onAuthenticateSuccess() {
            ensureCash();
        }
        @Override
        public void onAuthenticateFailed(int helpId) {
            ToastUtil.showTip(HomeAccountCashActivity.this, "指纹验证失败，请重试");
        }
        //指纹多次失败等, 改输支付密码
        @Override
        public void onAuthenticateError(int errMsgId) {
            payByInputPWD();
        }
        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
            if (!isSuccess) {
                payByInputPWD();
            }
        }
    };

    /**
     * Static helper that shows a title and content dialog with a cancel button for any context,
     * and keeps it in dialogTwo so the button's listener can dismiss it.
     */
    public static void showDialog(Context context, String title, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cardholder_description, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        tvDialogEnsure.setText("\u53d6\u6d88");
        tvDialogTitle.setText(title);
        tvDialogContent.setText(content);
        builder.create();
        dialogTwo = builder.show();
        tvDialogEnsure.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{11656, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                // Dismisses whatever dialogTwo holds at click time, which is the most recently
                // shown dialog if showDialog has been called again since.
                access$1700().dismiss();
            }
        });
    }
}
