/*
 * Fingerprint-path response handler that forwards the repay reply to a new $12 instance.
 * Fingerprint and password confirmations therefore share the same parsing, error display and
 * payment launch.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.CreditModel;

class CreditBreakRepaymentActivity$13 implements CreditModel.creditRepay {
    final CreditBreakRepaymentActivity activity;

    CreditBreakRepaymentActivity$13(CreditBreakRepaymentActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{13009, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //指纹确认后取到的支付凭据, 与输密码的一样交给支付渠道
    @Override
    public void repayData(String data) {
        // A fresh delegate is enough because $12 keeps no state besides the activity reference.
        new CreditBreakRepaymentActivity$12(activity).repayData(data);
    }
}
