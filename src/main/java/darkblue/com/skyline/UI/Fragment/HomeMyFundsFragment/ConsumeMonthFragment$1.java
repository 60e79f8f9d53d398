package darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives HomeMyAssetsBean results for the monthly spending fragment. It keeps that fragment
 * reachable while the callback is held.
 */
class ConsumeMonthFragment$1 implements HomeModel.getHomeMyAssetsDataCallBack {
    final ConsumeMonthFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12402, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the owning fragment, which is fixed for the life of this callback.
     */
    ConsumeMonthFragment$1(ConsumeMonthFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void getHomeMyAssetsData(HomeMyAssetsBean homeMyAssetsBean);
}
