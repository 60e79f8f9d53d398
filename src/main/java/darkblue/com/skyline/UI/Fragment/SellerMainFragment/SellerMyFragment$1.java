package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Store info callback that keeps the fragment in this$0.
 */
class SellerMyFragment$1 implements MyModel.getStoreInfoCallBack {
    final SellerMyFragment this$0;

    static {
        // This runs once, when the class loads, before getStoreInfo can be called.
        fixHelper.fixfunc(new int[]{12259, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerMyFragment$1(SellerMyFragment sellerMyFragment) {
        this.this$0 = sellerMyFragment;
    }

    public native void getStoreInfo(MyStoreInfoBean bean);
}
