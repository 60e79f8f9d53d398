package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler that keeps a reference to the activity, so it can act on the activity's views and
 * state.
 */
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

    @Override
    public native void onClick(View view);
}
