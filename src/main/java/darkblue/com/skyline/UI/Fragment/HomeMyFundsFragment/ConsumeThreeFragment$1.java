package darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives HomeMyAssetsBean results for the three-month spending fragment. It holds a strong
 * reference to that fragment.
 */
class ConsumeThreeFragment$1 implements HomeModel.getHomeMyAssetsDataCallBack {
    final ConsumeThreeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12687, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The owning fragment is fixed when the callback is created.
     */
    ConsumeThreeFragment$1(ConsumeThreeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void getHomeMyAssetsData(HomeMyAssetsBean homeMyAssetsBean);
}
