package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;

/**
 * Receives the recharge request result as a raw String from MyModel.
 */
class HomeAccountRechargeActivity$1 implements MyModel.accountRechargeCallBack {
    final HomeAccountRechargeActivity this$0;

    static {
        // Registers the native accountRecharge body before MyModel can call it.
        fixHelper.fixfunc(new int[]{12648, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountRechargeActivity$1(HomeAccountRechargeActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void accountRecharge(String result);
}
