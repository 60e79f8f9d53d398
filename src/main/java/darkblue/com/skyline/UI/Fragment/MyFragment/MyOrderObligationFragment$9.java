/*
 * Receives the list reloaded in helloEventBus after a time-filter event and hands it to the
 * fragment as a fresh first page.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$9 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11864, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$9(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // false: a successful reply replaces all rows, so rows loaded under the previous filter
        // are dropped.
        this$0.showOrders(myOrderListBean, false);
    }
}
