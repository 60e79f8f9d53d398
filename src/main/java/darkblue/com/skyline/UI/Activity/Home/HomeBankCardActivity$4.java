package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBindBankGetInfoBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives bind-bank limits requested by getInfoBindLimit.
 */
class HomeBankCardActivity$4 implements HomeModel.getBindBankInfoCallBack {
    final HomeBankCardActivity this$0;

    static {
        // Registers the native getBindBankInfo body with fixHelper.
        fixHelper.fixfunc(new int[]{11162, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardActivity$4(HomeBankCardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void getBindBankInfo(HomeBindBankGetInfoBean homeBindBankGetInfoBean);
}
