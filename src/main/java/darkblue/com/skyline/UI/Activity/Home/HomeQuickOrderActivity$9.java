/*
 * Handles the add-to-cart response sent by addToCart in the activity.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeQuickOrderActivity$9 implements HomeModel.getResultMsgCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12403, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$9(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getResult(NoResultMsg resultMsg) {
        // 加入购物车
        if (resultMsg.isSuccess()) {
            ToastUtil.showTip(this$0, "已加入购物车");
            HomeQuickOrderActivity.access$400(this$0);
        } else {
            ToastUtil.showTip(this$0, resultMsg.getErrMsg());
        }
    }
}
