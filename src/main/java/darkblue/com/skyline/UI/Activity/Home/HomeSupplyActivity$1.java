/*
 * Handles the supplier-list response for HomeSupplyActivity by either reporting the error or
 * filling the list. On success it builds a fresh HomeSupplyAdapter and stores it in the activity
 * through the static accessor, so the item-click listener reads this same adapter. It then fills
 * the adapter with the result rows and attaches it to the list view.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSupplyAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeSupplyDataBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeSupplyActivity$1 implements HomeModel.getHomeSupplyDataCallBack{
    static {
        fixHelper.fixfunc(new int[]{11434, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeSupplyActivity$1(HomeSupplyActivity activity) {
        this.this$0 = activity;
    }

    /**
     * A failed response shows its error text as a tip and leaves the current adapter and list as
     * they were. A successful one replaces the adapter on every call, so each reload drops the
     * previous one.
     */
    public void getHomeSupplyData(HomeSupplyDataBean homeSupplyDataBean) {
        if (!homeSupplyDataBean.isSuccess()) {
            ToastUtil.showTip(this$0, homeSupplyDataBean.getErrMsg());
            return;
        }
        HomeSupplyActivity.access$002(this$0, new HomeSupplyAdapter(this$0));
        HomeSupplyActivity.access$000(this$0).setList(homeSupplyDataBean.getResult());
        HomeSupplyActivity.access$100(this$0).setAdapter(HomeSupplyActivity.access$000(this$0));
    }
    final HomeSupplyActivity this$0;
}
