package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayEnsureBean;
import darkblue.com.skyline.Model.CreditModel;

/**
 * Receives the repay-confirmation bean after the password or fingerprint check. The activity is
 * captured to show the outcome.
 */
class CreditBreakRepaymentActivity$2 implements CreditModel.creditRepayEnsureCallBack {
    final CreditBreakRepaymentActivity activity;

    CreditBreakRepaymentActivity$2(CreditBreakRepaymentActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{12651, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void repayEnsure(CreditRepayEnsureBean bean);
}
