/*
 * Runs an Alipay payment off the calling thread. pay starts a worker that takes the order string
 * from the charge's credential, hands it to the Alipay PayTask, and parses the returned text with
 * check into a PayResult sent to the callback. check matches a fixed resultStatus/memo pattern,
 * compiled once in the static block, and maps the status to a PaymaxSDK code.
 */
package com.zaltedex.paymax.pay;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;

import com.alipay.sdk.app.PayTask;
import com.ali.fixHelper;
import com.zaltedex.paymax.PayLog;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;
import com.zaltedex.paymax.PaymaxSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AliPay
 */
public class AliPay extends Pay {

    public AliPay(PaymaxCallback callback, String charge) {
        super(callback, charge);
    }

    private String getChargeString(String charge) {
        // Defaults to an empty string, so a charge without credential.alipay_app is still passed
        // to PayTask instead of stopping the payment.
        String chargeString = "";
        try {
            JSONObject jsonObj = new JSONObject(charge);
            chargeString = jsonObj.getJSONObject("credential").getString("alipay_app");
        } catch (JSONException e) {
            PayLog.e(e);
        }
        PayLog.i(chargeString);
        return chargeString;
    }

    @Override
    public void pay(final Activity activity) {
        // Returns at once; the result is delivered later from the worker thread, so the callback
        // runs off the calling thread.
        Thread payThread = new Thread(new AliPayTask(this, activity));
        payThread.start();
    }

    /**
     * 在独立线程中调起支付宝支付并处理结果
     */
    static class AliPayTask implements Runnable {
        final AliPay aliPay;
        final Activity activity;

        static {
            fixHelper.fixfunc(new int[]{7347, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        AliPayTask(AliPay aliPay, Activity activity) {
            this.aliPay = aliPay;
            this.activity = activity;
        }

        @Override
        public void run() {
            PayTask payTask = new PayTask(activity);
            String charge = aliPay.getChargeString(aliPay.mJson);
            // The result text is this call's return value, so the worker waits here until Alipay
            // finishes, which is why the task runs on its own thread.
            String payResult = payTask.pay(charge, true);
            PayLog.d("Pay is finished. Result is " + payResult);
            PayLog.e(Thread.currentThread().getName());
            PayResult result = AliPay.check(payResult);
            aliPay.onPayFinished(result);
        }
    }

    private static Pattern sPattern = null;

    static {
        fixHelper.fixfunc(new int[]{3278, 3279});
        // Captures the digits inside resultStatus={...} and the text inside memo={...}; both
        // groups must be non-empty for a match.
        sPattern = Pattern.compile("resultStatus=\\{(\\d+?)\\};memo=\\{(.+?)\\}");
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 解析阿里最后的支付结果
     */
    public static PayResult check(String payResult) {
        PayResult result;
        Matcher matcher = sPattern.matcher(payResult);
        // find searches anywhere in the text, so extra fields before or after the pair are
        // ignored. For example, "resultStatus={9000};memo={ok}" gives code 9000 and info "ok",
        // which maps to CODE_SUCCESS.
        if (matcher.find()) {
            String statusCode = matcher.group(1);
            String resultInfo = matcher.group(2);
            int code = Integer.parseInt(statusCode);
            switch (code) {
                // 9000为支付成功
                case 9000:
                    PayLog.d("Pay is CODE_SUCCESS.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_SUCCESS, PaymaxSDK.CHANNEL_ALIPAY, code, resultInfo);
                    break;
                // 4000为支付失败
                case 4000:
                    PayLog.d("Pay is CODE_ERROR_FAIL.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_ERROR_FAIL, PaymaxSDK.CHANNEL_ALIPAY, code, resultInfo);
                    break;
                // 8000为支付结果确认中
                case 8000:
                    PayLog.d("Pay is CODE_ERROR_ALI_DEAL.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_ERROR_ALI_DEAL, PaymaxSDK.CHANNEL_ALIPAY, code, resultInfo);
                    break;
                // 6001为用户取消操作
                case 6001:
                    PayLog.d("Pay is CODE_ERROR_CANCEL.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_FAIL_CANCEL, PaymaxSDK.CHANNEL_ALIPAY, code, resultInfo);
                    break;
                // 6002为网络链接错误
                case 6002:
                // 6002 shares the default branch, so every unlisted status is reported as
                // CODE_ERROR_ALI_CONNECT, with the raw code kept in the result.
                default:
                    PayLog.d("Pay is CODE_ERROR_ALI_CONNECT.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_ERROR_ALI_CONNECT, PaymaxSDK.CHANNEL_ALIPAY, code, resultInfo);
                    break;
            }
        } else {
            // Text without the pattern carries no Alipay code, so only CODE_ERROR_FAIL and the
            // channel are reported.
            PayLog.d("Pay is CODE_ERROR_FAIL.");
            result = PayResult.makeResult(PaymaxSDK.CODE_ERROR_FAIL, PaymaxSDK.CHANNEL_ALIPAY);
        }
        return result;
    }
}
