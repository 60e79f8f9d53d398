package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBindBankGetInfoBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives bind-bank info for the cash-select screen. It is paired with getInfoBindLimit.
 */
class HomeAccountCashSelectActivity$5 implements HomeModel.getBindBankInfoCallBack {
    final HomeAccountCashSelectActivity this$0;

    static {
        // Registers the native getBindBankInfo body before HomeModel can call it.
        fixHelper.fixfunc(new int[]{12479, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashSelectActivity$5(HomeAccountCashSelectActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void getBindBankInfo(HomeBindBankGetInfoBean homeBindBankGetInfoBean);
}
