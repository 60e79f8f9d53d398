package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeDataBean;
import darkblue.com.skyline.Model.SellerHomeModel;

/**
 * Home data callback that keeps the fragment in this$0.
 */
class SellerHomeFragment$2 implements SellerHomeModel.getHomeDataCallBack {
    final SellerHomeFragment this$0;

    static {
        // This runs once, when the class loads, before getHomeData can be called.
        fixHelper.fixfunc(new int[]{11266, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeFragment$2(SellerHomeFragment sellerHomeFragment) {
        this.this$0 = sellerHomeFragment;
    }

    public native void getHomeData(SellerHomeDataBean data);
}
