package darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives HomeMyAssetsBean results for ConsumeDayFragment. It holds a strong reference to that
 * fragment.
 */
class ConsumeDayFragment$1 implements HomeModel.getHomeMyAssetsDataCallBack {
    final ConsumeDayFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{13006, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Binds the callback to one fragment instance. That reference never changes afterwards.
     */
    ConsumeDayFragment$1(ConsumeDayFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void getHomeMyAssetsData(HomeMyAssetsBean homeMyAssetsBean);
}
