/*
 * Receives the password from PasswordView and routes it by payment way. WAY_BALANCE goes straight
 * to the balance repayment through payByBalance. Any other way first verifies the password with
 * isPayPass and only then requests a card charge.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.PasswordView;

class CreditBreakRepaymentActivity$9 implements PasswordView.getPasswordCallBack {
    final CreditBreakRepaymentActivity activity;
    /**
     * money and way are fixed when payByInputPWD installs this callback for the current attempt.
     */
    final String money;
    final int way;

    CreditBreakRepaymentActivity$9(CreditBreakRepaymentActivity activity, String money, int way) {
        this.activity = activity;
        this.money = money;
        this.way = way;
    }

    static {
        fixHelper.fixfunc(new int[]{12964, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void getPwd(String pwd) {
        if (way == CreditBreakRepaymentActivity.WAY_BALANCE) {
            CreditBreakRepaymentActivity.access$700(activity, pwd, way);
        } else {
            // "1" goes in as the isGreenChannelPay argument, whereas payByBalance passes "0" for
            // the balance path.
            CreditBreakRepaymentActivity.access$800(activity, pwd, money, "1", way);
        }
    }
}
