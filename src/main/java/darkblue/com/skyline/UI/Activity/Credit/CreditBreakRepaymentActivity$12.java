package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.CreditModel;

/**
 * Handles the raw repay response string. The activity is captured to start payment and update the
 * screen.
 */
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

    @Override
    public native void repayData(String data);
}
