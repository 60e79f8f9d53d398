package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Watches the amount input. The activity is captured so the callbacks can update its views.
 */
class CreditBreakRepaymentActivity$1 implements TextWatcher {
    final CreditBreakRepaymentActivity activity;

    CreditBreakRepaymentActivity$1(CreditBreakRepaymentActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{12752, 12753, 12754});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Runs after every edit, including deletions that leave the field empty.
     */
    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
