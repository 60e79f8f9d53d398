/*
 * Hands an order-list response to showOrders as a replacement list.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class SellerHomeSaleOrderActivity$12$3 implements MyModel.getOrderListCallBack {
    final SellerHomeSaleOrderActivity$12 this$1;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{12869, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$12$3(SellerHomeSaleOrderActivity$12 this$1) {
        super();
        this.this$1 = this$1;
    }

    public void getOrderList(MyOrderListBean bean) {
        // Reaches the activity through its enclosing refresh listener; with false, showOrders
        // replaces the adapter's list and does not touch page.
        this$1.this$0.showOrders(bean, false);
    }
}
