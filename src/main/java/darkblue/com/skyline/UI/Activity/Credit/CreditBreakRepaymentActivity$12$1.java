/*
 * Receives the outcome of the PaymaxSDK card payment that $12 started and reports it to the user.
 * Only success closes the repayment screen, so after a cancel or a failure the user stays on it
 * and can try again.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;
import com.zaltedex.paymax.PaymaxSDK;

import darkblue.com.skyline.Utils.ToastUtil;

class CreditBreakRepaymentActivity$12$1 implements PaymaxCallback {
    final CreditBreakRepaymentActivity$12 parent;

    CreditBreakRepaymentActivity$12$1(CreditBreakRepaymentActivity$12 parent) {
        this.parent = parent;
    }

    static {
        fixHelper.fixfunc(new int[]{12737, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onPayFinished(PayResult result) {
        // The activity is reached through the parent's field, because this callback holds only a
        // reference to its parent.
        CreditBreakRepaymentActivity activity = parent.activity;
        if (result.getCode() == PaymaxSDK.CODE_SUCCESS) {
            ToastUtil.showTip(activity, "还款成功");
            activity.finish();
        } else {
            // Every code other than success and user cancel is shown as the same plain failure
            // message.
            ToastUtil.showTip(activity, result.getCode() == PaymaxSDK.CODE_FAIL_CANCEL ? "还款已取消" : "还款失败");
        }
    }
}
