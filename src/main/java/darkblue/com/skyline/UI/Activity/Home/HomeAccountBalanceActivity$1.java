/*
 * Receives the store-info reply that HomeAccountBalanceActivity requests on each resume. On
 * success it writes the balance into that screen's money text; when the reply reports failure it
 * toasts the server's error message instead.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Locale;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeAccountBalanceActivity$1 implements MyModel.getStoreInfoCallBack {
    static {
        fixHelper.fixfunc(new int[]{11979, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountBalanceActivity$1(HomeAccountBalanceActivity activity) {
        this.this$0 = activity;
    }
    final HomeAccountBalanceActivity this$0;

    @Override
    public void getStoreInfo(MyStoreInfoBean storeInfo) {
        if (storeInfo.isSuccess()) {
            // %.2f with Locale.CHINA always prints two decimals and a dot separator, so a balance
            // of 12.5 is shown as 12.50.
            HomeAccountBalanceActivity.access$000(this$0).setText(String.format(Locale.CHINA, "%.2f", storeInfo.getResult().getBalance()));
        } else {
            ToastUtil.showTip(this$0, storeInfo.getErrMsg());
        }
    }
}
