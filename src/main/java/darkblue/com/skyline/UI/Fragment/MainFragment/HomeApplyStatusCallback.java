package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditCheckApplyStatusBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Keeps the owning HomeFragment so the native status handler can reach it; the reference is final.
 */
class HomeApplyStatusCallback implements MyModel.checkApplyStatusCallBack {
    final HomeFragment homeFragment;

    // binds the native method bodies of this class
    static {
        // Binds the single native checkApplyStatus below.
        fixHelper.fixfunc(new int[]{12843, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeApplyStatusCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public native void checkApplyStatus(CreditCheckApplyStatusBean creditBean);
}
