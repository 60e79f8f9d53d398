/*
 * Handles the clear-cart response by showing success or the server error, then reloading the
 * store's goods and cart.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeQuickOrderActivity$3 implements HomeModel.getResultMsgCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12112, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$3(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getResult(NoResultMsg resultMsg) {
        // 清空购物车
        ToastUtil.showTip(this$0, resultMsg.isSuccess() ? "购物车已清空" : resultMsg.getErrMsg());
        // Reloads in both cases; an empty cart then hides the badge and closes the cart panel
        // through the cart-list callback.
        HomeQuickOrderActivity.access$400(this$0);
    }
}
