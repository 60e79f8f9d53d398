/*
 * Keeps the prepayment figures in step with the typed amount. After each edit it reads the amount
 * due from the activity's pay-money view. It then rewrites the principal text, the remaining text
 * and the confirm button text through the activity's static accessors.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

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
    //提前还款: 本次还的本金、还后剩余, 确认按钮上的金额
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        // Only plain decimals with at most two fraction digits count; anything else, including an
        // empty field, becomes 0. For example, "50.5" gives 50.5, while "50.555" or "" gives 0.
        double amount = text.matches("\\d+(\\.\\d{1,2})?") ? Double.parseDouble(text) : 0;
        double due = Double.parseDouble(CreditBreakRepaymentActivity.access$000(activity).getText().toString());
        CreditBreakRepaymentActivity.access$100(activity).setText(CreditBreakRepaymentActivity.money(amount));
        // The remaining amount is clamped at zero. With 308.00 due and an input of 50.5 it shows
        // 257.50, and an input of 400 shows 0.00 rather than a negative value.
        CreditBreakRepaymentActivity.access$200(activity).setText(CreditBreakRepaymentActivity.money(Math.max(due - amount, 0)));
        CreditBreakRepaymentActivity.access$300(activity).setText("确认还款 ￥" + CreditBreakRepaymentActivity.money(amount));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
