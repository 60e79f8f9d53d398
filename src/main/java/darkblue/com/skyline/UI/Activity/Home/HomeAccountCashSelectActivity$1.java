/*
 * Handles the card-list reply for the card picker. It closes the loading dialog first. On success
 * it loads the list into the shared adapter and redraws it; otherwise it shows the server's error
 * text as a toast. It runs after each onResume fetch.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeAccountCashSelectActivity$1 implements HomeModel.getBankCardListCallBack {
    final HomeAccountCashSelectActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12608, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashSelectActivity$1(HomeAccountCashSelectActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getBankCardList(HomeBankListBean homeBankListBean) {
        // The dialog is dismissed before the branch, so it closes for both success and error
        // replies.
        HomeAccountCashSelectActivity.access$200(this$0).dismiss();
        if (homeBankListBean.isSuccess()) {
            HomeAccountCashSelectActivity.access$000(this$0).setBean(homeBankListBean);
            HomeAccountCashSelectActivity.access$000(this$0).notifyDataSetChanged();
        } else {
            ToastUtil.showTip(this$0, homeBankListBean.getErrMsg());
        }
    }
}
