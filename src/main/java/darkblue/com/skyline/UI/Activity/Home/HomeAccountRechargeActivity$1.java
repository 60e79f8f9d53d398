/*
 * Parses the raw recharge reply as JSON. When success is true, the result object is turned back
 * into a string and passed to PaymaxSDK.pay with the payment-result handler. Otherwise the errMsg
 * text is shown.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.PaymaxSDK;

import org.json.JSONException;
import org.json.JSONObject;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeAccountRechargeActivity$1 implements MyModel.accountRechargeCallBack {
    final HomeAccountRechargeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12648, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountRechargeActivity$1(HomeAccountRechargeActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * result 为应答原文: 成功时其 result 即 charge
     */
    @Override
    public void accountRecharge(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // optBoolean gives false when success is missing, so a reply without the flag takes
            // the error branch.
            if (json.optBoolean("success")) {
                // getJSONObject throws JSONException when result is missing or is not an object,
                // and the catch turns that into a failure tip.
                PaymaxSDK.pay(this$0, json.getJSONObject("result").toString(), new HomeAccountRechargeActivity$1$1(this));
            } else {
                ToastUtil.showTip(this$0, json.optString("errMsg"));
            }
        } catch (JSONException e) {
            ToastUtil.showTip(this$0, "充值失败");
        }
    }
}
