/*
 * Turns the raw repay response into a card payment. A reply with success true hands its result
 * object, serialised back to JSON text, to PaymaxSDK.pay along with a completion callback. Other
 * replies show their error message. Both the password and the fingerprint confirmations end up
 * here.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.PaymaxSDK;

import org.json.JSONException;
import org.json.JSONObject;

import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

class CreditBreakRepaymentActivity$12 implements CreditModel.creditRepay {
    final CreditBreakRepaymentActivity activity;

    CreditBreakRepaymentActivity$12(CreditBreakRepaymentActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{11025, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * data 为应答原文: 成功时其 result 即 charge, 交给 PaymaxSDK 拉起刷卡支付
     */
    @Override
    public void repayData(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // optBoolean yields false when the key is absent, so a reply without success shows
            // errMsg. optString turns a missing errMsg into an empty string.
            if (json.optBoolean("success")) {
                PaymaxSDK.pay(activity, json.getJSONObject("result").toString(), new CreditBreakRepaymentActivity$12$1(this));
            } else {
                ToastUtil.showTip(activity, json.optString("errMsg"));
            }
        } catch (JSONException e) {
            // Reached when the text is not valid JSON, or when a success reply lacks a result
            // object.
            ToastUtil.showTip(activity, "还款失败");
        }
    }
}
