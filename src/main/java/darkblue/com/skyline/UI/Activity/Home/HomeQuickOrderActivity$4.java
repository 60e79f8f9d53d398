/*
 * Handles the order-submit response, closing the screen on success.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeQuickOrderActivity$4 implements HomeModel.getSubmitOrderCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12607, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$4(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getCommitOrderResult(int code, String message) {
        // Only code 0 counts as success; any other code shows the server message and keeps the
        // screen open, so the cart and dialog can be used again.
        if (code == 0) {
            ToastUtil.showTip(this$0, "下单成功，请等待商家报价");
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, message);
        }
    }
}
