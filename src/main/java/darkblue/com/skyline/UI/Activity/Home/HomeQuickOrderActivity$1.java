package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickNewOrderCartBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives the cart list and refreshes the cart view. It holds the activity strongly, so a late
 * reply still reaches a finished screen.
 */
class HomeQuickOrderActivity$1 implements HomeModel.getCartListCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12176, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$1(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void getCartList(HomeQuickNewOrderCartBean cartBean);
}
