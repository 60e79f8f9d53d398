package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.UI.CustomView.core.FingerprintCore;

/**
 * 还款(包含还剩还年还本息)
 */

public class CreditBreakRepaymentActivity extends AppCompatActivity implements View.OnClickListener {

    static {
        // Runs once when the class loads. It lists one number for each native method in this
        // class.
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
    private PasswordView pwdView;//设置支付密码布局

    //余额不足是跳转
    private TextView tvPayLaKaLa;//我要充值拉卡拉

    //余额不足显示与余额足够时显示
    private TextView tvTicket;//使用优惠券
    private TextView tvDealLimit;//绑定交易限额

    //有则显示,无则不显示
    private TextView tvTimeTxt;
    private TextView Txt;

    //修改数据
    private TextView tvPayMoney;//应还金额
    private TextView tvBreakMoney;//提前还款部分本金额
    private TextView tvCapitalMoney;//提前还款部分本息

    //输入密码
    private TextView etMoney;

    //确认还款
    private TextView tvAllMoney;//全部还款金额
    private RelativeLayout rlInputPwd;//输入支付密码布局

    //指纹
    private FingerprintCore mFingerprintCore;//指纹支付
    private KeyguardManager keyguardManager;

    //请求编号或表示
    private static AlertDialog dialogTwo;//提示窗口
    /**
     * Chooses which repayment variant initData shows. It is read from the intent extra named by
     * ACTIVITY_TYPE.
     */
    public String activityType;// 借款界面 + （房车，年付，月付，季付，智能，先息后本）
    private String token;//请求标识
    private String repayId;//请求标识
    private String freeId;//请求标识
    private String repayStatus;//请求标识
    /**
     * Only "0" (not set) and "1" (set) are expected. Any other value fits neither case.
     */
    private String isSettingPayPwd;//是否设置支付密码 0：未设置，1：已设置


    //界面参数
    public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";


    /**
     * These three values are the ones expected under the ACTIVITY_TYPE extra.
     */
    public static final String OVERDUE_REPAYMENT = "OVERDUE_REPAYMENT";

    public static final String RESIDUE_REPAYMENT = "RESIDUE_REPAYMENT";

    public static final String CAPITAL_REPAYMENT = "CAPITAL_REPAYMENT";//主要传过来的距离还有的期数

    //数据
    public static final int FREEID_CODE = 111;//还款编号
    public static final String REPAY_ID = "REPAY_ID";//还款ID
    public static final String REPAY_STATUS = "REPAY_STATUS";//还款status

    /**
     * Amount held for fingerprint payment, because the fingerprint callbacks give no amount.
     */
    private double zhiWenMoney;//指纹金额

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    private native void initData(String activityType);

    private native void addListener();

    private native void initView();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * way is passed through to the payment request, so both password and fingerprint paths report
     * the same payment method.
     */
    private native void startFingerprintRecognition(final String getEnsurePassword, final int way);

    /**
     * All ids come from the request fields above, so they must be filled before confirming.
     */
    private native void repayEnsureRequest(String payPwd, String repayId, String freeId, String repayStatus, String isGreenChannelPay, int way);

    private native void payByBalance(String payPwd, int way);

    private native void getStoreInfo(final String money);

    private native void isPayPass(String getEnsurePassword, String getNotGreenChannelPay, String isGreenChannelPay, int way);

    private native void payByInputPWD(String getEnsurePassword, int way);

    /**
     * Field initialiser, so it exists before onCreate runs. The callbacks fire on fingerprint
     * success, failure, error and start.
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        static {
            fixHelper.fixfunc(new int[]{12679, 12680, 12681, 12682});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onAuthenticateSuccess();

        @Override
        public native void onAuthenticateFailed(int reason);

        @Override
        public native void onAuthenticateError(int errmaxTimes);

        @Override
        public native void onStartAuthenticateResult(boolean isSuccess);
    };

    private native void ensurePay(final int way);

    private native void checkPermission(String permission, int requestCode);

    /**
     * Static, so it uses only the given context and no activity fields except dialogTwo.
     */
    public static void showDialog(final Context context, String payMoney, String openingBank) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cardholder_description, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);


        // The only button acts as cancel.
        tvDialogEnsure.setText("取消");

        //设置值
        tvDialogTitle.setText(payMoney);
        // The dialog title gets payMoney and the body gets openingBank.
        tvDialogContent.setText(openingBank);

        builder.create();

        // Kept in a static field, so a later call replaces any earlier reference.
        dialogTwo = builder.show();
        tvDialogEnsure.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{13025, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void onClick(View v);
        });


    }
}
