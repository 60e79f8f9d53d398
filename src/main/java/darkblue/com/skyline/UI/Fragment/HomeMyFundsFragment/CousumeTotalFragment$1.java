package darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives HomeMyAssetsBean results for the total spending fragment. It keeps that fragment
 * reachable.
 */
class CousumeTotalFragment$1 implements HomeModel.getHomeMyAssetsDataCallBack {
    final CousumeTotalFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11876, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Binds the callback to a single fragment for its whole life.
     */
    CousumeTotalFragment$1(CousumeTotalFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void getHomeMyAssetsData(HomeMyAssetsBean homeMyAssetsBean);
}
