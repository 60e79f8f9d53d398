/*
 * Called when PasswordView reports the entry complete; it hides the password overlay and the soft
 * keyboard. The typed password itself reaches the activity through the separate callback that
 * payByInputPWD installs.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.OnPasswordInputFinish;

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

    //输满六位: 收起密码层和键盘
    @Override
    public void inputFinish() {
        // The overlay is rlInputPwd, reached through access$500. The keyboard is hidden using the
        // window token of pwdView, the view payByInputPWD focused for entry.
        CreditBreakRepaymentActivity.access$500(activity).setVisibility(View.GONE);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(CreditBreakRepaymentActivity.access$400(activity).getWindowToken(), 0);
    }
}
