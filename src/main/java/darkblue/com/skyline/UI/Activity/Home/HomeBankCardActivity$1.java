package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives the card list. It can fill both the personal list and the company card views.
 */
class HomeBankCardActivity$1 implements HomeModel.getBankCardListCallBack {
    final HomeBankCardActivity this$0;

    static {
        // Registers the native getBankCardList body with fixHelper.
        fixHelper.fixfunc(new int[]{11141, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardActivity$1(HomeBankCardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void getBankCardList(HomeBankListBean homeBankListBean);
}
