/*
 * Passes an order-list reply through the $8 listener to the fragment, treating it as a replacing
 * load rather than an appended page.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$8$4 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment$8 this$1;

    static {
        fixHelper.fixfunc(new int[]{11209, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$8$4(MyOrderObligationFragment$8 myOrderObligationFragment$8) {
        this.this$1 = myOrderObligationFragment$8;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // On a successful reply the adapter gets setOrderList and notifyDataSetChanged; on failure
        // only a toast is shown.
        this$1.this$0.showOrders(myOrderListBean, false);
    }
}
