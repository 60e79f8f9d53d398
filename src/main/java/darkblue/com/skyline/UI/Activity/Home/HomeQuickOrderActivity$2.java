/*
 * Handles the store-list response: opens the store picker when stores came back, otherwise
 * explains why none can be chosen.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeShopListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeQuickOrderActivity$2 implements HomeModel.getStoreListCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12149, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$2(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getStoreList(HomeShopListBean shopListBean) {
        if (shopListBean.getResult() == null || shopListBean.getResult().isEmpty()) {
            // An empty but successful reply shows the fixed no-store tip; a failed one shows the
            // server's error text.
            ToastUtil.showTip(this$0, shopListBean.isSuccess() ? "暂无可下单的门店" : shopListBean.getErrMsg());
        } else {
            // Only the result is checked here, so any non-empty list opens the picker.
            HomeQuickOrderActivity.access$300(this$0, shopListBean.getResult());
        }
    }
}
