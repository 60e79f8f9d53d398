package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderCreditPayBean;
import darkblue.com.skyline.Model.CreditModel;

/**
 * Receives the mobile number for a credit payment, before the SMS verification step.
 */
class CreditPayGetMobileCallback implements CreditModel.creditPayGetMobileCallBack {
    final MyCashierActivity outer;

    static {
        // Binds creditPayGet, the only native method here.
        fixHelper.fixfunc(new int[]{12212, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditPayGetMobileCallback(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public native void creditPayGet(MyOrderCreditPayBean bean);
}
