/*
 * Handles the change-quantity response: a failure shows the server's error text, and the goods and
 * cart are reloaded in every case.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeQuickOrderActivity$7$1 implements HomeModel.getResultMsgCallBack {
    final HomeQuickOrderActivity$7 this$1;

    static {
        fixHelper.fixfunc(new int[]{12968, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$7$1(HomeQuickOrderActivity$7 parent) {
        this.this$1 = parent;
    }

    @Override
    public void getResult(NoResultMsg resultMsg) {
        // 失败(如超出库存)时重新取购物车，数量回到服务器上的值
        if (!resultMsg.isSuccess()) {
            ToastUtil.showTip(this$1.this$0, resultMsg.getErrMsg());
        }
        // On success the reload refreshes the badge, which sums the new quantities returned by the
        // cart list.
        HomeQuickOrderActivity.access$400(this$1.this$0);
    }
}
