/*
 * Adapter that forwards the Paymax channel's result for a card payment to
 * MyCashierActivity.onPayFinished. The face flow reaches the same method directly.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;

class PaymaxResultCallback implements PaymaxCallback {
    final PayByLklCallback outer;

    static {
        fixHelper.fixfunc(new int[]{11963, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PaymaxResultCallback(PayByLklCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onPayFinished(PayResult payResult) {
        // outer.outer is the activity held by the PayByLklCallback that started the payment.
        outer.outer.onPayFinished(payResult);
    }
}
