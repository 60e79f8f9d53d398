/*
 * Delivers the reply to the first order-list load, started at the end of initData, to the fragment
 * so it fills the list.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$1 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11629, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$1(MyOrderObligationFragment myOrderObligationFragment) {
        this$0 = myOrderObligationFragment;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // Passing false makes showOrders treat the reply as a fresh first page, so it replaces the
        // adapter's rows instead of appending to them.
        this$0.showOrders(myOrderListBean, false);
    }
}
