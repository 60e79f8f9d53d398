/*
 * Relays an order-list reply to the fragment held by $8 as a fresh page, so showOrders either
 * replaces the list or shows the error.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$8$3 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment$8 this$1;

    static {
        fixHelper.fixfunc(new int[]{10966, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$8$3(MyOrderObligationFragment$8 myOrderObligationFragment$8) {
        this.this$1 = myOrderObligationFragment$8;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // With the false flag, showOrders never decrements page for this reply, whatever it
        // contains.
        this$1.this$0.showOrders(myOrderListBean, false);
    }
}
