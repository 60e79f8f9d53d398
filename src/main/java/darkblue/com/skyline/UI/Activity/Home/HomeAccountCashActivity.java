package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

import darkblue.com.skyline.Bean.GosnBean.Home.HomeCashDataBean;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.UI.CustomView.core.FingerprintCore;

/**
 * Withdrawal screen covering bank card choice, amount entry and confirmation by pay password or
 * fingerprint. Nested callbacks reach private state only through the access$ methods below.
 */
public class HomeAccountCashActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * This is static, so it is shared by every instance. It holds only the dialog most recently
     * shown by showDialog, and an older dialog is no longer reachable through it.
     */
    private static AlertDialog dialogTwo;
    private String token;

    //指纹识别管理对象
    private FingerprintCore mFingerprintCore;
    //锁屏管理对象
    private KeyguardManager keyguardManager;

    /**
     * Written through access$1802 when the pay-password check returns.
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
     * Id of the card chosen for the withdrawal. It is set through access$702 when card data
     * arrives.
     */
    private String cashCardId;
    /**
     * Null until the cash-data callback stores it through access$002. Readers must allow for that.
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
     * Forwards to the private isPayPass so the password-entry callbacks can check a password.
     */
    static void access$1500(HomeAccountCashActivity activity, String regId, String payPass) {
        activity.isPayPass(regId, payPass);
    }

    /**
     * Forwards to the private ensureCash so callbacks can submit the withdrawal once a check
     * passes.
     */
    static void access$1600(HomeAccountCashActivity activity) {
        activity.ensureCash();
    }

    /**
     * Returns the shared static dialog. It may be null if showDialog has not yet run.
     */
    static AlertDialog access$1700() {
        return dialogTwo;
    }

    /**
     * Setter in the access$NNN2 form: it assigns the field and returns the new value.
     */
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
    protected native void onCreate(Bundle savedInstanceState);
    private native void initData();
    private native void initView();
    @Override
    protected native void onResume();
    private native void addListener();
    @Override
    public native void onClick(View v);
    //隐藏键盘
    private native void closeKeyboard();

    private native void getStoreInfo(String shopId);

    private native void payByBalance();

    private native void payByInputPWD();

    private native void checkPermission();

    private native void startFingerprintRecognition();

    //确定提现
    private native void ensureCash();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void isPayPass(String regId, String PayPass);

    /**
     * Fingerprint results come in through this listener. Its four native bodies are bound by the
     * nested static block.
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        static {
            fixHelper.fixfunc(new int[]{11630, 11631, 11632, 11633});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onAuthenticateSuccess();
        @Override
        public native void onAuthenticateFailed(int helpId);
        @Override
        public native void onAuthenticateError(int errMsgId);
        @Override
        public native void onStartAuthenticateResult(boolean isSuccess);
    };

    /**
     * Shows a one-button info dialog and keeps it in dialogTwo so the button handler can dismiss
     * it.
     */
    public static void showDialog(Context context, String title, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cardholder_description, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // Sets the fixed label of the single button from a Unicode escape.
        tvDialogEnsure.setText("\u53d6\u6d88");
        tvDialogTitle.setText(title);
        tvDialogContent.setText(content);
        // Only the dialog from show() is kept. The instance built here is discarded.
        builder.create();
        // show() builds and displays a new dialog, and that dialog is the one stored.
        dialogTwo = builder.show();
        // The listener is attached after show(). dialogTwo is therefore already set when the
        // handler can first run.
        tvDialogEnsure.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{11656, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void onClick(View v);
        });
    }
}
