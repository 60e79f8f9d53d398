package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Receives store details and fills in the views through the activity access methods.
 */
class MyStoreDetailActivity$2 implements MyModel.getStoreInfoCallBack {
    final MyStoreDetailActivity this$0;

    static {
        // Runs once at class initialization. The SDK branch below never runs on a device.
        fixHelper.fixfunc(new int[]{12973, 1});
        if(Build.VERSION.SDK_INT<= 0)Exists0.class.toString();
    }

    /**
     * Keeps the activity whose views receive the store data.
     */
    MyStoreDetailActivity$2(MyStoreDetailActivity activity) {
        this.this$0 = activity;
    }

    public native void getStoreInfo(MyStoreInfoBean data);
}
