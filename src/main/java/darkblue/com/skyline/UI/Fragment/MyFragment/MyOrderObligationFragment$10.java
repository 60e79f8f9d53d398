/*
 * Receives the order list reloaded in onHiddenChanged when the fragment becomes visible again, and
 * hands it to the fragment as a fresh page.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$10 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12168, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$10(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // With false, a failed reply only shows a toast and keeps the current rows, while a
        // successful one replaces them.
        this$0.showOrders(myOrderListBean, false);
    }
}
