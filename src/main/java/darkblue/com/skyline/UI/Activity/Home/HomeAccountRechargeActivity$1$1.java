/*
 * Handles the result of the PaymaxSDK payment started after the server created a charge. On
 * success it shows a tip and closes the recharge screen. A cancel code and any other failure each
 * show their own tip and leave the screen open, so the user can try again.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;
import com.zaltedex.paymax.PaymaxSDK;

import darkblue.com.skyline.Utils.ToastUtil;

class HomeAccountRechargeActivity$1$1 implements PaymaxCallback {
    final HomeAccountRechargeActivity$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{12482, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountRechargeActivity$1$1(HomeAccountRechargeActivity$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onPayFinished(PayResult payResult) {
        // The activity is reached through the enclosing reply handler, which holds it.
        HomeAccountRechargeActivity activity = this$1.this$0;
        if (payResult.getCode() == PaymaxSDK.CODE_SUCCESS) {
            ToastUtil.showTip(activity, "充值成功");
            activity.finish();
        } else {
            ToastUtil.showTip(activity, payResult.getCode() == PaymaxSDK.CODE_FAIL_CANCEL ? "充值已取消" : "充值失败");
        }
    }
}
