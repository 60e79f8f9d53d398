package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.OnPasswordInputFinish;

/**
 * Fires when the password view reports that entry is complete, and runs on the captured activity.
 */
class CreditBreakRepaymentActivity$7 implements OnPasswordInputFinish {
    final CreditBreakRepaymentActivity activity;

    CreditBreakRepaymentActivity$7(CreditBreakRepaymentActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{13005, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void inputFinish();
}
