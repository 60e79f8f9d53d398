/*
 * Forwards an order-list reply to the fragment reached through $8, with more set to false so the
 * rows replace the current list.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$8$5 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment$8 this$1;

    static {
        fixHelper.fixfunc(new int[]{11163, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$8$5(MyOrderObligationFragment$8 myOrderObligationFragment$8) {
        this.this$1 = myOrderObligationFragment$8;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // showOrders stops both the refresh and load-more indicators regardless of this flag.
        this$1.this$0.showOrders(myOrderListBean, false);
    }
}
