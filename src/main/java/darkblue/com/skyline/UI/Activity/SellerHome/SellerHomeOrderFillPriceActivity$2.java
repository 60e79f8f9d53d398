/*
 * Handles the server's answer to a price quote. Code 0 shows a success tip and closes the
 * activity, while any other code shows the server's message and leaves the page open.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class SellerHomeOrderFillPriceActivity$2 implements HomeModel.getSubmitOrderCallBack {
    final SellerHomeOrderFillPriceActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12529, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeOrderFillPriceActivity$2(SellerHomeOrderFillPriceActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getCommitOrderResult(int code, String message) {
        if (code == 0) {
            ToastUtil.showTip(this$0, "报价成功");
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, message);
        }
    }
}
