package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeCashDataBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives cash data, the balance and card information. It stores the result in resultBean and
 * fills the card views.
 */
class HomeAccountCashActivity$1 implements HomeModel.getCashDataCallBack {
    static {
        fixHelper.fixfunc(new int[]{11323, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Captures the activity, which the callback needs in order to update the screen.
     */
    HomeAccountCashActivity$1(HomeAccountCashActivity activity) {
        this.this$0 = activity;
    }

    final HomeAccountCashActivity this$0;

    @Override
    public native void getCashData(HomeCashDataBean cashData);
}
