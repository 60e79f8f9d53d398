/*
 * Click listener on the password overlay that hides it, which abandons the current attempt without
 * sending any request. The callback set by payByInputPWD is replaced on the next attempt, so the
 * amount from this attempt is not reused.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CreditBreakRepaymentActivity$8 implements View.OnClickListener {
    final CreditBreakRepaymentActivity activity;

    CreditBreakRepaymentActivity$8(CreditBreakRepaymentActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{12931, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //点密码层以外: 不还了
    @Override
    public void onClick(View view) {
        CreditBreakRepaymentActivity.access$500(activity).setVisibility(View.GONE);
    }
}
