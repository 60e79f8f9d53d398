/*
 * Handles the server's answer to the pay-password check on the card path. A pass requests a
 * payment charge for the selected bills. A failure shows the error and clears the password view so
 * the digits can be typed again.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class CreditBreakRepaymentActivity$11 implements MyModel.isPayPassCallBack {
    final CreditBreakRepaymentActivity activity;
    /**
     * token and money are captured when isPayPass starts the check, so the charge request uses the
     * amount chosen for that attempt.
     */
    final String token;
    final String money;

    CreditBreakRepaymentActivity$11(CreditBreakRepaymentActivity activity, String token, String money) {
        this.activity = activity;
        this.token = token;
        this.money = money;
    }

    static {
        fixHelper.fixfunc(new int[]{10994, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //支付密码正确: 取刷卡还款的支付凭据
    @Override
    public void isPayPass(NoResultMsg msg) {
        if (msg.isSuccess()) {
            // Bill ids, the coupon id (empty when none is chosen) and the status are read from the
            // activity at this moment. The reply goes to a new $12, which starts the card payment.
            CreditModel.repay(token, CreditBreakRepaymentActivity.access$900(activity), CreditBreakRepaymentActivity.access$1000(activity),
                    CreditBreakRepaymentActivity.access$1100(activity), money, new CreditBreakRepaymentActivity$12(activity));
        } else {
            ToastUtil.showTip(activity, msg.getErrMsg());
            // Emptying the password view lets the user retype from a blank entry instead of
            // deleting the rejected digits.
            CreditBreakRepaymentActivity.access$400(activity).setText("");
        }
    }
}
