package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Delivers store info to the MyFragment given at construction; the reference is final.
 */
class MyStoreInfoCallback implements MyModel.getStoreInfoCallBack {
    final MyFragment myFragment;

    // binds the native method bodies of this class
    static {
        // Binds the single native getStoreInfo below.
        fixHelper.fixfunc(new int[]{11053, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyStoreInfoCallback(MyFragment myFragment) {
        this.myFragment = myFragment;
    }

    @Override
    public native void getStoreInfo(MyStoreInfoBean storeInfo);
}
