package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Reply to the request sent from the check-box listener in $3.
 */
class HomeBankCardUnbindActivity$3$1 implements HomeModel.getResultMsgCallBack {
    final HomeBankCardUnbindActivity$3 this$1;

    static {
        // Registers the native getResult body with fixHelper.
        fixHelper.fixfunc(new int[]{12270, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardUnbindActivity$3$1(HomeBankCardUnbindActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public native void getResult(NoResultMsg noResultMsg);
}
