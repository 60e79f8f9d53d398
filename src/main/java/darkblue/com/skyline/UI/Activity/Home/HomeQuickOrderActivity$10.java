package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeGetSkuListBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives the SKU list for the chosen shop, and the result may be stored in resultBean. It holds
 * the activity for as long as the request is pending.
 */
class HomeQuickOrderActivity$10 implements HomeModel.getMolileSkuCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12169, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$10(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void getMobileSku(HomeGetSkuListBean skuListBean);
}
