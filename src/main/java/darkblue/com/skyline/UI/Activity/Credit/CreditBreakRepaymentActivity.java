/*
 * Repayment screen for the bills whose comma-separated ids arrive in the REPAY_ID extra. It loads
 * the amount due, lets the user apply an interest-free coupon and, for prepayment, type an amount,
 * then confirms payment. The balance path checks the balance, asks for the pay password and sends
 * repayEnsure, handled by $2. The card path confirms by fingerprint or by a password verified
 * through isPayPass, then requests a charge that $12 hands to PaymaxSDK. Listener classes reach
 * private members only through the static access$ methods. freeId, isSettingPayPwd and zhiWenMoney
 * carry state between these asynchronous steps.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayListBean;
import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Bean.GosnBean.User.UserPwdBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.My.MySettingPayPasswordActivity;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.UI.CustomView.core.FingerprintCore;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.Locale;

/**
 * 还款(包含还剩还年还本息)
 */

public class CreditBreakRepaymentActivity extends AppCompatActivity implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{11504, 11505, 11506, 11507, 11508, 11509, 11510, 11511, 11512, 11513, 11514, 11515, 11516, 11517, 11518});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //返回箭头,标题
    private ImageView ivBack;//左上角返回箭头
    private TextView tvTitle;//标题

    //打开软键盘关闭软键盘
    private LinearLayout linearLayoutInputMoney;//键盘以外点击关闭键盘
    /**
     * Its password callback is replaced on every payByInputPWD call, so each entry is tied to that
     * attempt's amount and way.
     */
    private PasswordView pwdView;//设置支付密码布局

    //余额不足是跳转
    private TextView tvPayLaKaLa;//我要充值拉卡拉

    //余额不足显示与余额足够时显示
    private TextView tvTicket;//使用优惠券
    private TextView tvDealLimit;//绑定交易限额

    //有则显示,无则不显示
    private TextView tvTimeTxt;
    /**
     * Shows the late-fee note and is hidden when the selected bills carry no fine.
     */
    private TextView Txt;

    //修改数据
    private TextView tvPayMoney;//应还金额
    private TextView tvBreakMoney;//提前还款部分本金额
    private TextView tvCapitalMoney;//提前还款部分本息

    //输入密码
    private TextView etMoney;

    //确认还款
    private TextView tvAllMoney;//全部还款金额
    /**
     * Overlay holding pwdView; shown by payByInputPWD and hidden by $7 or $8.
     */
    private RelativeLayout rlInputPwd;//输入支付密码布局

    //指纹
    private FingerprintCore mFingerprintCore;//指纹支付
    /**
     * Used in checkPermission: fingerprint confirmation is offered only when the lock screen is
     * secured.
     */
    private KeyguardManager keyguardManager;

    //请求编号或表示
    private static AlertDialog dialogTwo;//提示窗口
    /**
     * Compared with OVERDUE_REPAYMENT and CAPITAL_REPAYMENT to pick the title, whether the amount
     * field is shown, and where payMoney reads from.
     */
    public String activityType;// 借款界面 + （房车，年付，月付，季付，智能，先息后本）
    private String token;//请求标识
    private String repayId;//请求标识
    /**
     * The empty string means no coupon. initData then adds the fine, and the empty id is still
     * sent in the repay requests.
     */
    private String freeId;//请求标识
    private String repayStatus;//请求标识
    /**
     * Filled asynchronously by onResume; it stays null until the first successful reply arrives.
     */
    private String isSettingPayPwd;//是否设置支付密码 0：未设置，1：已设置


    //界面参数
    public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";


    /**
     * Value of the ACTIVITY_TYPE extra; any value other than this and CAPITAL_REPAYMENT,
     * RESIDUE_REPAYMENT included, gets the plain 还款 title.
     */
    public static final String OVERDUE_REPAYMENT = "OVERDUE_REPAYMENT";

    public static final String RESIDUE_REPAYMENT = "RESIDUE_REPAYMENT";

    public static final String CAPITAL_REPAYMENT = "CAPITAL_REPAYMENT";//主要传过来的距离还有的期数

    //数据
    public static final int FREEID_CODE = 111;//还款编号
    public static final String REPAY_ID = "REPAY_ID";//还款ID
    public static final String REPAY_STATUS = "REPAY_STATUS";//还款status

    //还款方式: 余额(支付密码), 拉卡拉刷卡(支付密码或指纹确认)
    static final int WAY_BALANCE = 1;
    /**
     * Any way other than WAY_BALANCE takes the card branch in $9.
     */
    static final int WAY_CARD = 2;

    /**
     * Holds the amount between starting fingerprint recognition and the success callback, which
     * receives no amount of its own.
     */
    private double zhiWenMoney;//指纹金额

    // accessors used by the listener and callback classes
    static TextView access$000(CreditBreakRepaymentActivity activity) {
        return activity.tvPayMoney;
    }

    static TextView access$100(CreditBreakRepaymentActivity activity) {
        return activity.tvBreakMoney;
    }

    static TextView access$200(CreditBreakRepaymentActivity activity) {
        return activity.tvCapitalMoney;
    }

    static TextView access$300(CreditBreakRepaymentActivity activity) {
        return activity.tvAllMoney;
    }

    static PasswordView access$400(CreditBreakRepaymentActivity activity) {
        return activity.pwdView;
    }

    static RelativeLayout access$500(CreditBreakRepaymentActivity activity) {
        return activity.rlInputPwd;
    }

    static TextView access$600(CreditBreakRepaymentActivity activity) {
        return activity.etMoney;
    }

    static void access$700(CreditBreakRepaymentActivity activity, String payPwd, int way) {
        activity.payByBalance(payPwd, way);
    }

    static void access$800(CreditBreakRepaymentActivity activity, String getEnsurePassword, String getNotGreenChannelPay,
                           String isGreenChannelPay, int way) {
        activity.isPayPass(getEnsurePassword, getNotGreenChannelPay, isGreenChannelPay, way);
    }

    static String access$900(CreditBreakRepaymentActivity activity) {
        return activity.repayId;
    }

    static String access$1000(CreditBreakRepaymentActivity activity) {
        return activity.freeId;
    }

    static String access$1100(CreditBreakRepaymentActivity activity) {
        return activity.repayStatus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_break_repayment);
        token = TokenUtils.getToken(this);
        activityType = getIntent().getStringExtra(ACTIVITY_TYPE);
        repayId = getIntent().getStringExtra(REPAY_ID);
        repayStatus = getIntent().getStringExtra(REPAY_STATUS);
        // Must be non-null before initData runs, because initData calls freeId.isEmpty().
        freeId = "";
        mFingerprintCore = new FingerprintCore(this);
        // mResultListener is a field initializer, so it already exists when onCreate hands it over
        // here.
        mFingerprintCore.setFingerprintManager(mResultListener);
        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        initView();
        addListener();
        // initData runs last because it writes to views that initView looks up.
        initData(activityType);
    }

    //离开页面时停下指纹识别
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops fingerprint callbacks from reaching an activity that has finished.
        mFingerprintCore.cancelAuthenticate();
    }

    //设置支付密码回来后重新查询是否已设置
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first start, so until this reply arrives ensurePay sees null and skips
        // the missing-password prompt.
        UserModel.getUserPWD(token, new UserModel.getUserPWDCallBack() {
            @Override
            public void getUserPWD(UserPwdBean bean) {
                if (bean.isSuccess()) {
                    // Only a successful reply updates the value; a failed query keeps whatever was
                    // known before.
                    isSettingPayPwd = bean.getResult();
                }
            }
        });
    }

    //应还金额: 所选账单未还的本金, 未用免息券时加上滞纳金
    private void initData(String activityType) {
        final boolean capital = CAPITAL_REPAYMENT.equals(activityType);
        tvTitle.setText(OVERDUE_REPAYMENT.equals(activityType) ? "逾期还款" : capital ? "提前还款" : "还款");
        linearLayoutInputMoney.setVisibility(capital ? View.VISIBLE : View.GONE);
        // The request is repeated on every coupon change, and the totals are rebuilt from its
        // reply.
        CreditModel.repayList(token, "0", new CreditModel.creditRepayListCallBack() {
            @Override
            public void repayList(CreditRepayListBean bean) {
                if (!bean.isSuccess()) {
                    ToastUtil.showTip(CreditBreakRepaymentActivity.this, bean.getErrMsg());
                    return;
                }
                double left = 0, fine = 0;
                int days = 0;
                for (CreditRepayListBean.ResultBean row : bean.getResult()) {
                    // Wrapping both sides in commas matches whole ids only. With repayId "12,15",
                    // the row with id 1 is skipped because ",1," does not occur in ",12,15,".
                    if (("," + repayId + ",").contains("," + row.getId() + ",")) {
                        left += row.getLeft();
                        fine += row.getFine();
                        // Overdue days are the largest among the selected rows, not their sum.
                        days = Math.max(days, row.getDays());
                    }
                }
                // Example: rows with left 100 and 200 and fines 5 and 3 give 308.00 without a
                // coupon and 300.00 with one.
                double due = left + (freeId.isEmpty() ? fine : 0);
                tvPayMoney.setText(money(due));
                tvTimeTxt.setVisibility(days > 0 ? View.VISIBLE : View.GONE);
                tvTimeTxt.setText("已逾期" + days + "天");
                Txt.setVisibility(fine > 0 ? View.VISIBLE : View.GONE);
                Txt.setText(freeId.isEmpty() ? "含滞纳金" + money(fine) + "元，使用免息券可免" : "已使用免息券，免滞纳金" + money(fine) + "元");
                if (capital) {
                    //重算提前还款的各项
                    etMoney.setText(etMoney.getText().toString());
                } else {
                    tvAllMoney.setText("确认还款 ￥" + money(due));
                }
            }
        });
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        tvTicket.setOnClickListener(this);
        tvDealLimit.setOnClickListener(this);
        tvAllMoney.setOnClickListener(this);
        tvPayLaKaLa.setOnClickListener(this);
        // $1 parses tvPayMoney, so before the first repayList reply fills it, an edit sees its
        // layout text.
        etMoney.addTextChangedListener(new CreditBreakRepaymentActivity$1(this));
        linearLayoutInputMoney.setOnClickListener(new CreditBreakRepaymentActivity$10(this));
        rlInputPwd.setOnClickListener(new CreditBreakRepaymentActivity$8(this));
        pwdView.setOnFinishInput(new CreditBreakRepaymentActivity$7(this));
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        linearLayoutInputMoney = (LinearLayout) findViewById(R.id.ll_input_money);
        pwdView = (PasswordView) findViewById(R.id.pwd_view);
        tvPayLaKaLa = (TextView) findViewById(R.id.tv_pay_la_ka_la);
        tvTicket = (TextView) findViewById(R.id.tv_ticket);
        tvDealLimit = (TextView) findViewById(R.id.tv_deal_limit);
        tvTimeTxt = (TextView) findViewById(R.id.tv_time_txt);
        Txt = (TextView) findViewById(R.id.txt);
        tvPayMoney = (TextView) findViewById(R.id.tv_pay_money);
        tvBreakMoney = (TextView) findViewById(R.id.tv_break_money);
        tvCapitalMoney = (TextView) findViewById(R.id.tv_capital_money);
        etMoney = (TextView) findViewById(R.id.et_money);
        tvAllMoney = (TextView) findViewById(R.id.tv_all_money);
        rlInputPwd = (RelativeLayout) findViewById(R.id.rl_input_pwd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ticket:
                // The picker's result comes back to onActivityResult under FREEID_CODE.
                startActivityForResult(new Intent(this, CreditMyTicketActivity.class).putExtra(CreditMyTicketActivity.IS_REPAY, true), FREEID_CODE);
                break;
            case R.id.tv_deal_limit:
                showDialog(this, "交易限额", "拉卡拉刷卡还款的单笔、单日限额以发卡银行的规定为准");
                break;
            case R.id.tv_all_money:
                ensurePay(WAY_BALANCE);
                break;
            case R.id.tv_pay_la_ka_la:
                ensurePay(WAY_CARD);
                break;
        }
    }

    //选券页面带回的免息券: 免掉滞纳金后重算应还
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FREEID_CODE && resultCode == RESULT_OK) {
            // A newly picked coupon replaces the previous freeId rather than adding to it.
            freeId = data.getStringExtra(CreditMyTicketActivity.FREE_ID);
            tvTicket.setText("已选免息券 " + freeId);
            // The due amount is reloaded from the server instead of being adjusted locally, so the
            // fine is dropped by initData's rule.
            initData(activityType);
        }
    }

    private void startFingerprintRecognition(final String money, final int way) {
        // money comes from payMoney, which ensurePay has already checked as a valid decimal, so
        // parsing succeeds here.
        zhiWenMoney = Double.parseDouble(money);
        ToastUtil.showTip(this, "请验证指纹");
        mFingerprintCore.startAuthenticate();
    }

    private void repayEnsureRequest(String payPwd, String repayId, String freeId, String repayStatus, String isGreenChannelPay, int way) {
        // The amount is read again through payMoney at send time, not taken from the value the
        // password callback was given.
        CreditModel.repayEnsure(token, payPwd, repayId, freeId, repayStatus, payMoney(), new CreditBreakRepaymentActivity$2(this));
    }

    private void payByBalance(String payPwd, int way) {
        repayEnsureRequest(payPwd, repayId, freeId, repayStatus, "0", way);
    }

    //余额够时输支付密码, 不够时给出拉卡拉刷卡还款
    private void getStoreInfo(final String money) {
        MyModel.getStoreInfo(token, new MyModel.getStoreInfoCallBack() {
            @Override
            public void getStoreInfo(MyStoreInfoBean bean) {
                if (!bean.isSuccess()) {
                    ToastUtil.showTip(CreditBreakRepaymentActivity.this, bean.getErrMsg());
                } else if (bean.getResult().getBalance() < Double.parseDouble(money)) {
                    tvPayLaKaLa.setVisibility(View.VISIBLE);
                    ToastUtil.showTip(CreditBreakRepaymentActivity.this, "余额不足，可使用拉卡拉刷卡还款");
                } else {
                    payByInputPWD(money, WAY_BALANCE);
                }
            }
        });
    }

    //刷卡还款: 先校验支付密码, 通过后取支付凭据(money 为金额)
    private void isPayPass(String payPwd, String money, String isGreenChannelPay, int way) {
        // The reply goes to $11, which requests the card charge only after the password passes.
        MyModel.isPayPass(token, payPwd, new CreditBreakRepaymentActivity$11(this, token, money));
    }

    //money 为本次还款金额
    private void payByInputPWD(String money, int way) {
        // Old digits are cleared so a new attempt never starts with a previous entry.
        pwdView.setText("");
        // Installing a new $9 ties the coming password to this attempt's money and way.
        pwdView.setPasswordCallBack(new CreditBreakRepaymentActivity$9(this, money, way));
        rlInputPwd.setVisibility(View.VISIBLE);
        pwdView.requestFocus();
    }

    /**
     * Created once per activity; it reads token, repayId, freeId and repayStatus only when each
     * callback fires.
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        static {
            fixHelper.fixfunc(new int[]{12679, 12680, 12681, 12682});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        //指纹通过即确认刷卡还款
        @Override
        public void onAuthenticateSuccess() {
            // Reformatting zhiWenMoney through money() sends the same two-decimal text the
            // password path would send; the reply goes to $13.
            CreditModel.repay(token, repayId, freeId, repayStatus, money(zhiWenMoney), new CreditBreakRepaymentActivity$13(CreditBreakRepaymentActivity.this));
        }

        @Override
        public void onAuthenticateFailed(int reason) {
            ToastUtil.showTip(CreditBreakRepaymentActivity.this, "指纹验证失败，请重试");
        }

        //指纹多次失败等, 改输支付密码
        @Override
        public void onAuthenticateError(int errmaxTimes) {
            // On an error the card payment falls back to the pay password, using the amount stored
            // when recognition started.
            payByInputPWD(money(zhiWenMoney), WAY_CARD);
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
            // If recognition could not start, the same password fallback is used.
            if (!isSuccess) {
                payByInputPWD(money(zhiWenMoney), WAY_CARD);
            }
        }
    };

    //检查金额(不超过应还), 未设支付密码时提示去设置
    private void ensurePay(final int way) {
        String money = payMoney();
        // Same rule as $1: "50.5" passes, while "1e3" or "50.555" become 0 and trigger the prompt
        // to enter an amount.
        double amount = money.matches("\\d+(\\.\\d{1,2})?") ? Double.parseDouble(money) : 0;
        if (amount <= 0) {
            ToastUtil.showTip(this, "请输入还款金额");
        } else if (amount > Double.parseDouble(tvPayMoney.getText().toString()) + 0.001) {
            ToastUtil.showTip(this, "还款金额不能超过应还金额" + tvPayMoney.getText());
        } else if ("0".equals(isSettingPayPwd)) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_message_credit_remind, null);
            ((TextView) view.findViewById(R.id.dialog_title)).setText("提示");
            ((TextView) view.findViewById(R.id.dialog_content)).setText("您还未设置支付密码，请先设置支付密码");
            // The dialog is shown first so the instance it returns can be handed to both button
            // listeners.
            AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
            view.findViewById(R.id.dialog_cancel).setOnClickListener(new CreditBreakRepaymentActivity$5(this, dialog));
            view.findViewById(R.id.dialog_ensure).setOnClickListener(new CreditBreakRepaymentActivity$6(this, dialog));
        } else if (way == WAY_BALANCE) {
            getStoreInfo(money);
        } else {
            // The way is passed on as checkPermission's request code, and checkPermission hands it
            // back as the way.
            checkPermission(Manifest.permission.USE_FINGERPRINT, way);
        }
    }

    //设备有指纹并已录入、设了锁屏时用指纹确认, 否则输支付密码
    private void checkPermission(String permission, int requestCode) {
        // Fingerprint confirmation requires all three checks: the permission is granted,
        // fingerprints are enrolled, and the lock screen is secured. Failing any one of them means
        // the password is used instead.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                && mFingerprintCore.isHasEnrolledFingerprints() && keyguardManager.isKeyguardSecure()) {
            startFingerprintRecognition(payMoney(), requestCode);
        } else {
            payByInputPWD(payMoney(), requestCode);
        }
    }

    //本次还款金额: 提前还款为输入的金额, 其余为应还金额
    private String payMoney() {
        // For prepayment the typed amount is used; every other type pays the full amount due shown
        // in tvPayMoney.
        return (CAPITAL_REPAYMENT.equals(activityType) ? etMoney : tvPayMoney).getText().toString().trim();
    }

    static String money(double value) {
        // The amount is always formatted with two decimals, so 257.5 becomes "257.50".
        // Locale.CHINA keeps a period as the separator, which Double.parseDouble needs when
        // tvPayMoney is read back.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * Static helper that shows a titled message dialog for any context. Despite their names, the
     * two strings are simply the dialog's title and content.
     */
    public static void showDialog(final Context context, String payMoney, String openingBank) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cardholder_description, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);


        // The dialog's only button is labelled 取消 and just closes it.
        tvDialogEnsure.setText("取消");

        //设置值
        tvDialogTitle.setText(payMoney);
        tvDialogContent.setText(openingBank);

        builder.create();

        // dialogTwo is static and holds the most recently shown dialog, which is the one the
        // button closes.
        dialogTwo = builder.show();
        tvDialogEnsure.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{13025, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                // Dismissing through the static field closes whichever dialog was shown last by
                // this helper.
                dialogTwo.dismiss();
            }
        });


    }
}
