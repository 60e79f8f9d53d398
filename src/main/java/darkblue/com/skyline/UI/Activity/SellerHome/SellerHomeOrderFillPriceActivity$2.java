package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.HomeModel;

/**
 * Submit-result callback from HomeModel; code and message reach the native handler unchanged.
 */
class SellerHomeOrderFillPriceActivity$2 implements HomeModel.getSubmitOrderCallBack {
    final SellerHomeOrderFillPriceActivity this$0;

    static {
        // Runs once at class load, before getCommitOrderResult can be called.
        fixHelper.fixfunc(new int[]{12529, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeOrderFillPriceActivity$2(SellerHomeOrderFillPriceActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void getCommitOrderResult(int code, String message);
}
