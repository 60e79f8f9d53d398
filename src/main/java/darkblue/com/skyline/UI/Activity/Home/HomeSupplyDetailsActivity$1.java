package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeSupplyDetailDataBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives the supplier detail response from HomeModel and writes it into the activity through the
 * static accessors.
 */
class HomeSupplyDetailsActivity$1 implements HomeModel.getHomeSupplyDetailDataCallBack {
    static {
        // Runs once, when the class is loaded and before the callback can fire.
        fixHelper.fixfunc(new int[]{11960, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeSupplyDetailsActivity$1(HomeSupplyDetailsActivity activity) {
        this.this$0 = activity;
    }

    /**
     * May arrive after the activity has been destroyed, because the activity reference is held
     * strongly.
     */
    native public void getHomeSupplyDetailData(HomeSupplyDetailDataBean homeSupplyDetailDataBean);

    final HomeSupplyDetailsActivity this$0;
}
