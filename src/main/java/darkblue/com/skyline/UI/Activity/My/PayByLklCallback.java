/*
 * Handles the server's reply for a bank-card charge. If it succeeds, the charge JSON is passed to
 * the Paymax channel, and the result is routed back to the activity.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.PaymaxSDK;
import com.google.gson.JsonParser;

import darkblue.com.skyline.Model.MyModel;

/**
 * ======拉卡拉得到的回调内容===
 */
class PayByLklCallback implements MyModel.payByLKLCallBack {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12617, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayByLklCallback(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void payByLKL(String jsonString) {
        //成功时应答的 result 即 charge, 交给拉卡拉渠道
        if (outer.getRtn(jsonString)) {
            // The "result" element is serialised back to JSON text. PaymaxResultCallback forwards
            // the outcome to MyCashierActivity.onPayFinished.
            PaymaxSDK.pay(outer, JsonParser.parseString(jsonString).getAsJsonObject().get("result").toString(), new PaymaxResultCallback(this));
        }
    }
}
