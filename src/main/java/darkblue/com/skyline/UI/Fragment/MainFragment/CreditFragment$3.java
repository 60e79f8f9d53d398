package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Receives MyStoreInfoBean results for CreditFragment. It holds a strong reference to that
 * fragment.
 */
class CreditFragment$3 implements MyModel.getStoreInfoCallBack {
    final CreditFragment this$0;

    static {
        // Runs once at class load with this fixed id list for the native method below.
        fixHelper.fixfunc(new int[]{11850, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$3(CreditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void getStoreInfo(MyStoreInfoBean myStoreInfoBean);
}
