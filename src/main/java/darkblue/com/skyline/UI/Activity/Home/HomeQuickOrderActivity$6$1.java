/*
 * Handles the delete-cart-row response: shows the server error on failure, then reloads the goods
 * and cart either way.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeQuickOrderActivity$6$1 implements HomeModel.getResultMsgCallBack {
    final HomeQuickOrderActivity$6 this$1;

    static {
        fixHelper.fixfunc(new int[]{11826, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$6$1(HomeQuickOrderActivity$6 parent) {
        this.this$1 = parent;
    }

    @Override
    public void getResult(NoResultMsg resultMsg) {
        if (!resultMsg.isSuccess()) {
            ToastUtil.showTip(this$1.this$0, resultMsg.getErrMsg());
        }
        // Reloading even on success keeps the cart list and badge total in step with the server
        // after a row is removed.
        HomeQuickOrderActivity.access$400(this$1.this$0);
    }
}
