package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeDataBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives the home data result for the HomeFragment passed in; the fragment reference is fixed at
 * construction.
 */
class HomeDataCallback implements HomeModel.getHomeDataCallBack {
    final HomeFragment homeFragment;

    // binds the native method bodies of this class
    static {
        // Binds the single native getHomeData below.
        fixHelper.fixfunc(new int[]{12806, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeDataCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public native void getHomeData(HomeDataBean bean);
}
