/*
 * Turns a charge JSON string into the payment object for its channel, reading the channel through
 * Util.getChannel. When the charge cannot be parsed or names an unknown channel, it reports the
 * error to the callback itself and returns null, so callers only need to check for null.
 */
package com.zaltedex.paymax;

import a.does.not.Exists2;

import android.os.Build;

import com.zaltedex.paymax.pay.AliPay;
import com.zaltedex.paymax.pay.LKLPay;
import com.zaltedex.paymax.pay.Pay;
import com.zaltedex.paymax.pay.WechatPay;

import org.json.JSONException;

/**
 * Pay 工厂类
 */
class PayFactory {
    PayFactory() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static Pay createPay(PaymaxCallback callback, String charge) {
        Pay pay = null;
        int channel;
        try {
            // A missing "channel" key or malformed JSON throws here and takes the catch path,
            // which reports CODE_ERROR_CHARGE_JSON.
            channel = Util.getChannel(charge);
            PayLog.d("Parse channel is " + channel);
        } catch (JSONException e) {
            callback.onPayFinished(
                    PayResult.makeResult(PaymaxSDK.CODE_ERROR_CHARGE_JSON, PaymaxSDK.CHANNEL_NOT_SUPPORT));
            PayLog.e(e);
            return null;
        }
        switch (channel) {
            case PaymaxSDK.CHANNEL_ALIPAY:
                pay = new AliPay(callback, charge);
                break;

            case PaymaxSDK.CHANNEL_WX:
                pay = new WechatPay(callback, charge);
                break;

            case PaymaxSDK.CHANNEL_LKL:
                pay = new LKLPay(callback, charge);
                break;

            // Util returns CHANNEL_NOT_SUPPORT for unrecognised names, which lands here and leaves
            // pay null.
            default:
                PayLog.d("Unsupport channel.");
                callback.onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_CHANNEL, PaymaxSDK.CHANNEL_NOT_SUPPORT));
        }

        return pay;
    }
}
