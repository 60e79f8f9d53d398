/*
 * Drives the checkout screen for one order passed in as JSON, with three ways to pay: balance,
 * bank card or face through the Paymax channel, and credit quota. Balance payment is confirmed by
 * fingerprint when the device allows it, otherwise by a pay password the server checks before
 * paying. Credit payment needs an SMS code. The listener and callback classes in this package hold
 * a reference back to this activity and read or write its package-private fields, which carry the
 * shared state of the flow. Every successful payment ends in finAc.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;
import com.zaltedex.paymax.PaymaxSDK;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import darkblue.com.skyline.Bean.Bean.MyOrderDetailBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.MyApplication;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.UI.CustomView.core.FingerprintCore;
import darkblue.com.skyline.Utils.AddMd5Util;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * === 支付页 ===
 */
public class MyCashierActivity extends AppCompatActivity implements View.OnClickListener,PaymaxCallback{


    /**
     * Intent extra holding the order as a JSON string. initData parses it into MyOrderDetailBean.
     */
    public  static final  String ORDER_INFO = "ORDER_INFO";
    /**
     * Intent extra with the count of overdue credit bills. Any value above 0 blocks credit
     * payment.
     */
    public  static final  String USER_IS_YU_QI = "USER_IS_YU_QI";

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvOrderPrice;
    private TextView tvPayLakala;
    private TextView tvPayBalance;
    TextView tvUserDegree;
    /**
     * Overlay that holds the password keypad. It is shown by payByInputPWD and hidden by the
     * overlay click, by input finish, or when the user leaves.
     */
    RelativeLayout rlInputPwd;
    private Button btnPayCredit;
    private KeyguardManager keyguardManager;


   PasswordView pwdView;
   /**
    * The dialog currently open in the flow. The payment sheet, the SMS dialog, the face waiting
    * dialog and the set-password prompt each overwrite it.
    */
   AlertDialog dialog;
    private int  yuQiNum;
    /**
     * Countdown run flag: onStop sets it to false to end VerCodeRunnable's loop, and onResume sets
     * it back to true.
     */
    boolean result=true;

    MyOrderDetailBean orderInfo;

    String token;

    String invoice;

    /**
     * "1" once CreditDegreeCallback finds the available quota covers the order amount, "0"
     * otherwise. It stays null until that reply arrives, and null blocks credit pay the same way
     * "0" does.
     */
    String isCredit;

    /**
     * Server value for whether a pay password exists. Only "0" triggers the set-password prompt,
     * so null (no reply yet) goes straight to confirmation.
     */
    String isSettingPayPwd;

    private FingerprintCore mFingerprintCore;

    private MyApplication application;

    /**
     * Seconds left before a new SMS code can be requested. VerCodeRunnable decrements it on a
     * background thread, and VerCodeRunnableOne shows it on the UI thread.
     */
    int time=60;


    /**
     * Static so the anonymous listener in showDialog can reach it. Each call replaces it, so the
     * button dismisses the most recently shown notice.
     */
    private static AlertDialog dialogTwo;

    // 注册本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{12449, 12450, 12451, 12452, 12453, 12454, 12455, 12456, 12457, 12458, 12459, 12460,
                12461, 12462, 12463, 12464, 12465, 12466, 12467, 12468, 12469, 12470});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyCashierActivity() {
    }


  /**
   * Shows a one-button notice with the given title and body. The button only closes the notice.
   */
  public static void showDialog(final Context context , String title, String body) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cardholder_description, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        tvDialogEnsure.setText("\u53d6\u6d88");
        tvDialogTitle.setText(title);
        tvDialogContent.setText(body);
        builder.create();
        dialogTwo = builder.show();
        tvDialogEnsure.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{12638, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                dialogTwo.dismiss();
            }
        });
  }



    /**
     * initView must run before initData, because initData writes the price into tvOrderPrice.
     * addListener runs last, since the listeners it installs rely on fields that initData sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cashier);
        initView();
        initData();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvOrderPrice = (TextView) findViewById(R.id.tv_order_price);
        tvPayLakala = (TextView) findViewById(R.id.tv_pay_lakala);
        tvPayBalance = (TextView) findViewById(R.id.tv_pay_balance);
        tvUserDegree = (TextView) findViewById(R.id.tv_user_degree);
        rlInputPwd = (RelativeLayout) findViewById(R.id.rl_input_pwd);
        btnPayCredit = (Button) findViewById(R.id.btn_pay_credit);
        pwdView = (PasswordView) findViewById(R.id.pwd_view);
        tvTitle.setText("收银台");
    }

    //确认订单页交来的订单(含收货地址、发票、留言)与授信是否逾期
    private void initData() {
        application = MyApplication.getInstance();
        application.addActivity(this);
        token = TokenUtils.getToken(this);
        // A missing or malformed ORDER_INFO extra leaves orderInfo unusable, and the lines below
        // dereference it at once.
        orderInfo = new Gson().fromJson(getIntent().getStringExtra(ORDER_INFO), MyOrderDetailBean.class);
        invoice = orderInfo.getInvoice();
        yuQiNum = getIntent().getIntExtra(USER_IS_YU_QI, 0);
        // For example, an order amount of 12.5 is shown as ￥12.50.
        tvOrderPrice.setText(String.format(Locale.CHINA, "￥%.2f", orderInfo.getGo_order().getOrder_amount()));
        mFingerprintCore = new FingerprintCore(this);
        // mResultListener is an instance field initialised before onCreate runs, so it is already
        // set here.
        mFingerprintCore.setFingerprintManager(mResultListener);
        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // Asks the server for the credit quota early, so isCredit is usually known before the user
        // taps credit pay.
        getStoreInfo(token);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        tvPayBalance.setOnClickListener(this);
        tvPayLakala.setOnClickListener(this);
        btnPayCredit.setOnClickListener(new ClickListenerTwelve(this));
        rlInputPwd.setOnClickListener(new ClickListenerFour(this));
        pwdView.setOnFinishInput(new PasswordInputFinishListener(this));
        pwdView.setPasswordCallBack(new PasswordCallback(this));
    }


    /*刷脸支付界面所需要的数据*/
 // 异步任务处理 请求
    class FaceTask extends AsyncTask{

        static {
            fixHelper.fixfunc(new int[]{11725, 11726, 11727, 11728, 11729});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public FaceTask() {
        }

        /**
         * The task is declared with raw types, so this override just casts the first parameter and
         * calls the typed overload below.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return doInBackground((FaceRequest) params[0]);
        }

        //等待框, 可取消
        @Override
        protected void onPreExecute() {
            View view = LayoutInflater.from(MyCashierActivity.this).inflate(R.layout.dialog_cardholder_description, null);
            ((TextView) view.findViewById(R.id.dialog_title)).setText("刷脸支付");
            ((TextView) view.findViewById(R.id.dialog_content)).setText("正在获取刷脸支付信息…");
            TextView tvCancel = (TextView) view.findViewById(R.id.dialog_ensure);
            tvCancel.setText("取消");
            tvCancel.setOnClickListener(new FaceTaskClickListener(this));
            dialog = new AlertDialog.Builder(MyCashierActivity.this).setView(view).setCancelable(false).show();
        }

        /**
         * Raw-type bridge that casts the result to the String overload. A non-String result would
         * throw ClassCastException.
         */
        @Override
        protected void onPostExecute(Object o) {
            onPostExecute((String) o);
        }

        //应答原文; 成功时其 result 即 charge, 交拉卡拉渠道刷脸付款, 结果回到 onPayFinished. 取消时为 null
        protected void onPostExecute(String reply) {
            // Closes the waiting dialog first, so that the cancel path (reply == null) also cleans
            // up.
            dialog.dismiss();
            if (reply != null && getRtn(reply)) {
                // getRtn shows the server's error on failure. On success, the "result" member is
                // serialised back to JSON text and handed to the channel, which reports to
                // onPayFinished.
                PaymaxSDK.pay(MyCashierActivity.this, JsonParser.parseString(reply).getAsJsonObject().get("result").toString(),
                        MyCashierActivity.this);
            }
        }

        //同步请求本单的渠道 charge (与银行卡支付同一接口)
        protected String doInBackground(FaceRequest... params) {
            // Runs off the main thread. It builds the same signed form the card payment sends,
            // using the pull pay type.
            Map<String, String> map = new HashMap<>();
            map.put(MapKey.TOKEN, params[0].key);
            map.put(MapKey.ORDER_PAY_ORDER_ID, params[0].merchantNo);
            map.put(MapKey.ORDER_PAY_TYPE, MapKey.ORDER_PAY_TYPE_PULL);
            map.put(MapKey.ORDER_PAY_ADDRESS_ID, params[0].uId);
            map.put(MapKey.ORDER_PAY_INVOICE_ID, invoice);
            map.put(MapKey.ORDER_PAY_CONTENT, orderInfo.getContent());
            // The form is built only after this call, so it contains whatever the map holds once
            // getMd5Map returns.
            AddMd5Util.getMd5Map(map);
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            try {
                // A blocking call is fine here because doInBackground runs on a worker thread.
                // Calling it from the UI thread would fail on Android.
                return new OkHttpClient().newCall(new Request.Builder().url(HttpConstant.MY_ORDER_PAY).post(form.build()).build())
                        .execute().body().string();
            } catch (IOException e) {
                // A network error becomes a JSON reply with success false, so onPostExecute shows
                // this message through getRtn instead of paying.
                return "{\"success\":false,\"errMsg\":\"网络连接失败，请稍后重试\"}";
            }
        }

    }

    //异步任务的一些请求参数
    class FaceRequest {

        String  key;
        String  merchantNo;
        String  uId;

        /**
         * Plain holder for the three strings FaceTask posts: the token, the order id and the
         * address id.
         */
        public FaceRequest(String key, String merchantNo, String uId) {
            this.key = key;
            this.merchantNo = merchantNo;
            this.uId = uId;
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }


    //余额支付: 未设支付密码时提示去设置
    private void payByBalance() {
        // The literal comes first, so a null flag is simply not equal to "0" and no exception is
        // thrown.
        if ("0".equals(isSettingPayPwd)) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_message_credit_remind, null);
            ((TextView) view.findViewById(R.id.dialog_title)).setText("提示");
            ((TextView) view.findViewById(R.id.dialog_content)).setText("您还未设置支付密码，请先设置支付密码");
            dialog = new AlertDialog.Builder(this).setView(view).show();
            // The buttons get the dialog just created. "Ensure" leads to the settings screen, and
            // its return continues in onActivityResult.
            view.findViewById(R.id.dialog_cancel).setOnClickListener(new DialogButtonTwoListener(this, dialog));
            view.findViewById(R.id.dialog_ensure).setOnClickListener(new DialogButtonOneListener(this, dialog));
        } else {
            checkPermission();
        }
    }

    //余额付款; 收款方(merchant、userId)与金额由服务器按订单定
    void pay(String token, String merchant, String userId, String password, String amount
            , String payType, String orderId) {
        // Balance payment call. The result goes to PayCallback, which finishes the checkout on
        // success or clears the password on failure.
        MyModel.pay(token, orderId, payType, password, orderInfo.getAddress_id(), invoice, orderInfo.getContent(), new PayCallback(this));
    }

    //银行卡支付: 底部弹框选银行卡或刷脸
    private void payByLkL() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_my_cashier_pay_way, null);
        dialog = new AlertDialog.Builder(this).setView(view).show();
        // Pins the payment sheet to the bottom of the screen. This has to happen after show(),
        // because the window exists only then.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        view.findViewById(R.id.tv_pay_card).setOnClickListener(new ClickListenerFifteen(this));
        view.findViewById(R.id.tv_pay_face).setOnClickListener(new ClickListenerTen(this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new DialogButtonTwoListener(this, dialog));
    }

    //信用付: 授信逾期或可用额度不够时不能用, 否则短信验证后付款
    void payByCredit(String token, String merchant) {
        // Overdue bills are checked before quota, so a user with both problems sees the overdue
        // notice.
        if (yuQiNum > 0) {
            showDialog(this, "提示", "您有逾期未还的授信账单，请先还款后再使用信用付");
        } else if (!"1".equals(isCredit)) {
            ToastUtil.showTip(this, "信用付可用额度不足");
        } else {
            payByCreditGetMobil();
        }
    }

    private void payByCreditGetMobil() {
        CreditModel.creditPayGetMobile(token, new CreditPayGetMobileCallback(this));
    }

    //门店的授信额度
    private void getStoreInfo(String token) {
        CreditModel.getDegree(token, new CreditDegreeCallback(this));
    }

    //离开页面时停下验证码倒计时与指纹识别
    @Override
    protected void onStop() {
        // Ends any running SMS countdown through result and stops the fingerprint sensor, so
        // neither keeps running while the screen is hidden.
        super.onStop();
        result = false;
        mFingerprintCore.cancelAuthenticate();
    }


    //设好支付密码回来, 接着输入支付密码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings screen's request code counts, and any result except RESULT_CANCELED is
        // treated as success.
        if (requestCode == MySettingPayPasswordActivity.IS_RESET_PAY_PWD_STATUS && resultCode != RESULT_CANCELED) {
            isSettingPayPwd = "1";
            payByInputPWD();
        }
    }

    /**
     * Opens the password layer with an empty field and focuses it. Fingerprint fallbacks use this,
     * as does the return from setting a password.
     */
    void  payByInputPWD() {
        pwdView.setText("");
        rlInputPwd.setVisibility(View.VISIBLE);
        pwdView.requestFocus();
    }

    /**
     * 添加鉴权的回调监听
     */

    private void startFingerprintRecognition() {
        ToastUtil.showTip(this, "请验证指纹");
        mFingerprintCore.startAuthenticate();
    }

    /**
     * 验证短信
     */


    void verifySmsCode(final String mobile, final String verCode) {
        UserModel.checkVerify(mobile, verCode, new VerifyTokenCallback(this));
    }

    //付款完成: 关闭收银台与确认订单页
    public void finAc() {
        // Uses the iterator's own remove, so entries can be dropped while looping without a
        // ConcurrentModificationException. It closes this screen and every MyEnsurePayActivity in
        // the app's list.
        Iterator<Activity> iterator = application.activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity == this || activity instanceof MyEnsurePayActivity) {
                activity.finish();
                iterator.remove();
            }
        }
    }

    /**
     * Fingerprint outcomes from FingerprintCore. Success pays from the balance, a single failed
     * read asks the user to retry, and errors or a failed start fall back to the password layer.
     */
    private FingerprintCore.IFingerprintResultListener mResultListener=new
            FingerprintCore.IFingerprintResultListener()
    {
        static {
            fixHelper.fixfunc(new int[]{12591, 12592, 12593, 12594});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        //指纹通过即按余额付款; 服务器不认时改输支付密码(PayCallbackAlt)
        @Override
        public void onAuthenticateSuccess() {
            // Sends whatever pwdView holds along with the balance pay type. PayCallbackAlt
            // switches to password entry if the server refuses.
            MyModel.pay(token, orderInfo.getGo_order().getId() + "", MapKey.ORDER_PAY_TYPE_MONEY, pwdView.getText().toString(),
                    orderInfo.getAddress_id(), invoice, orderInfo.getContent(), new PayCallbackAlt(MyCashierActivity.this));
        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            ToastUtil.showTip(MyCashierActivity.this, "指纹验证失败，请重试");
        }

        //指纹多次失败等, 改输支付密码
        @Override
        public void onAuthenticateError(int errMsgId) {
            payByInputPWD();
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
            // If the sensor could not start, the user is sent straight to the password layer
            // instead of waiting.
            if (!isSuccess) {
                payByInputPWD();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Handles only the back arrow and the balance and card options. The other clickable views
        // have their own listeners set in addListener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay_balance:
                payByBalance();
                break;
            case R.id.tv_pay_lakala:
                payByLkL();
                break;
        }
    }

    /**
     * 验证服务器端 token 是否在有效期内
     */
    //设备有指纹并已录入、设了锁屏时用指纹确认, 否则输支付密码
    private void checkPermission() {
        // Fingerprint is used only when fingerprints are enrolled and the lock screen is secure.
        // Otherwise the password layer opens.
        if (mFingerprintCore.isHasEnrolledFingerprints() && keyguardManager.isKeyguardSecure()) {
            startFingerprintRecognition();
        } else {
            payByInputPWD();
        }
    }

    /**
     * 查看 是否支持信用付
     */
    // payPwd 为输入的支付密码, 先校验再付款(IsPayPassCallback)
    void isPayPass(final String token, String payPwd) {
        // Server-side check of the typed password. IsPayPassCallback pays only if it passes.
        MyModel.isPayPass(token, payPwd, new IsPayPassCallback(this, token));
    }


    //设置支付密码回来后重新查询是否已设置
    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the countdown flag and refreshes isSettingPayPwd on every return to the
        // screen, including after the settings screen.
        result = true;
        UserModel.getUserPWD(token, new UserPwdCallback(this));
    }

    //拉卡拉渠道的结果
    @Override
    public void onPayFinished(PayResult payResult) {
        // Three outcomes: success closes the checkout through finAc, a user cancel shows a
        // cancelled notice, and any other code shows a failure notice.
        if (payResult.getCode() == PaymaxSDK.CODE_SUCCESS) {
            ToastUtil.showTip(this, "支付成功");
            finAc();
        } else {
            ToastUtil.showTip(this, payResult.getCode() == PaymaxSDK.CODE_FAIL_CANCEL ? "支付已取消" : "支付失败");
        }
    }

    //应答是否成功; 不成功时提示原因
    boolean getRtn(String msg) {
        // The whole reply is read as a NoResultMsg. On failure the server's errMsg is shown before
        // returning false.
        NoResultMsg reply = new Gson().fromJson(msg, NoResultMsg.class);
        if (!reply.isSuccess()) {
            ToastUtil.showTip(this, reply.getErrMsg());
        }
        return reply.isSuccess();
    }

}
