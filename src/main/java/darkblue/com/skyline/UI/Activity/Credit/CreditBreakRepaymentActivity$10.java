/*
 * Click listener on the amount-input area that hides the soft keyboard. It passes the window token
 * of the activity's money field, so the hide request targets the window that holds that field,
 * with flag 0 meaning no extra conditions.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;

class CreditBreakRepaymentActivity$10 implements View.OnClickListener {
    final CreditBreakRepaymentActivity activity;

    CreditBreakRepaymentActivity$10(CreditBreakRepaymentActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{11096, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //点输入框以外: 收起键盘
    @Override
    public void onClick(View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(CreditBreakRepaymentActivity.access$600(activity).getWindowToken(), 0);
    }
}
