package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditCheckApplyStatusBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Holds a final reference to the HomeApplyStatusCallback that created it; the reference is set
 * once here and never reassigned.
 */
class HomeApplyStatusInnerCallback implements MyModel.checkApplyStatusCallBack {
    final HomeApplyStatusCallback homeApplyStatusCallback;

    // binds the native method bodies of this class
    static {
        // One id paired with 1, matching the single native method in this class.
        fixHelper.fixfunc(new int[]{12932, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeApplyStatusInnerCallback(HomeApplyStatusCallback homeApplyStatusCallback) {
        this.homeApplyStatusCallback = homeApplyStatusCallback;
    }

    @Override
    public native void checkApplyStatus(CreditCheckApplyStatusBean creditBean);
}
