package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

/**
 * Callback for the pay-password check. The token and money are captured at request time, so a
 * later change in the activity does not affect this call.
 */
class CreditBreakRepaymentActivity$11 implements MyModel.isPayPassCallBack {
    final CreditBreakRepaymentActivity activity;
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

    @Override
    public native void isPayPass(NoResultMsg msg);
}
