package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Callback that receives the bank card list for the cash-select screen. It holds its activity in
 * this$0.
 */
class HomeAccountCashSelectActivity$1 implements HomeModel.getBankCardListCallBack {
    final HomeAccountCashSelectActivity this$0;

    static {
        // Registers the single native method of this callback before it can be invoked.
        fixHelper.fixfunc(new int[]{12608, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashSelectActivity$1(HomeAccountCashSelectActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Native body. It receives the parsed list bean from HomeModel.
     */
    @Override
    public native void getBankCardList(HomeBankListBean homeBankListBean);
}
