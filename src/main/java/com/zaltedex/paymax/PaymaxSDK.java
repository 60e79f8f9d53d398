package com.zaltedex.paymax;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;

import com.zaltedex.paymax.pay.Pay;

/**
 * 同意支付入口类
 */
public class PaymaxSDK {
    /**
     * Channel ids are used in PayResult and are also matched in PayFactory's switch.
     */
    public static final int CHANNEL_WX = 1;
    public static final int CHANNEL_ALIPAY = 2;
    public static final int CHANNEL_LKL = 4;
    public static final int CHANNEL_NOT_SUPPORT = -1;

    /**
     * Result codes are grouped by range: 2000 is success, 40xx are general errors, 41xx are
     * WeChat, 42xx are Alipay and 43xx are Lakala.
     */
    public static final int CODE_SUCCESS = 2000;
    public static final int CODE_ERROR_CHARGE_JSON = 4001;
    public static final int CODE_ERROR_CHARGE_PARAMETER = 4002;
    public static final int CODE_ERROR_CHANNEL = 4003;
    public static final int CODE_FAIL_CANCEL = 4004;
    public static final int CODE_ERROR_FAIL = 4005;

    public static final int CODE_ERROR_WX_NOT_INSTALL = 4101;
    public static final int CODE_ERROR_WX_NOT_SUPPORT_PAY = 4102;
    public static final int CODE_ERROR_WX_UNKNOW = 4103;

    public static final int CODE_ERROR_ALI_DEAL = 4201;
    public static final int CODE_ERROR_ALI_CONNECT = 4202;

    public static final int CODE_ERROR_LAK_USER_NO_NULL = 4301; //获取userId 为空

    /**
     * This is the one payment in progress. PaymentActivity reads it to route channel callbacks,
     * and each new pay call replaces it.
     */
    protected static Pay mPay = null;

    public PaymaxSDK() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 拉取支付对话框
     * @param activity a {@link Activity} 源 activity
     * @param charge a {@link String} 由 Paymax 服务端生成的 json 格式的 charge 对象
     * @param callback a {@link PaymaxCallback} 实现 Paymax 服务端回调的 callback
     */
    public static void pay(final Activity activity, final String charge, final PaymaxCallback callback) {
        PayLog.i("PaymaxSDK version:" + Version.VERSION);
        PayLog.d("Start Pay : "+ charge);
        // A null result means PayFactory could not build a payment for this charge and has told the callback.
        Pay pay = PayFactory.createPay(callback, charge);
        if (pay == null) {
            // Clearing this keeps PaymentActivity from sending callbacks to an earlier payment.
            mPay = null;
        } else {
            // This must be stored before pay.pay, because the channel may return to
            // PaymentActivity while that call is still running.
            mPay = pay;
            pay.pay(activity);
        }
    }
}
