package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;

/**
 * Payment result callback nested inside the recharge-result callback. It reaches the activity
 * through this$1.
 */
class HomeAccountRechargeActivity$1$1 implements PaymaxCallback {
    final HomeAccountRechargeActivity$1 this$1;

    static {
        // Registers the native onPayFinished body with fixHelper.
        fixHelper.fixfunc(new int[]{12482, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountRechargeActivity$1$1(HomeAccountRechargeActivity$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public native void onPayFinished(PayResult payResult);
}
