package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Store info callback; the returned bean presumably fills the views exposed through the activity's
 * static accessors.
 */
class MyAccountSafeActivity$1 implements MyModel.getStoreInfoCallBack {
    final MyAccountSafeActivity this$0;

    static {
        // Registers the native getStoreInfo body before any response arrives.
        fixHelper.fixfunc(new int[]{12447, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountSafeActivity$1(MyAccountSafeActivity ownerActivity) {
        this.this$0 = ownerActivity;
    }


    @Override
    public native void getStoreInfo(MyStoreInfoBean bean);
}
