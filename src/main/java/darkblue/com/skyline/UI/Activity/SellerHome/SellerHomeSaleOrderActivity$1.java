/*
 * Receives the first page of orders loaded when the activity starts and passes it to showOrders as
 * a replacement list rather than an appended page.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class SellerHomeSaleOrderActivity$1 implements MyModel.getOrderListCallBack {
    final SellerHomeSaleOrderActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{11351, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$1(SellerHomeSaleOrderActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    public void getOrderList(MyOrderListBean bean) {
        // Passing false makes showOrders replace the adapter's list and leave the page counter
        // alone.
        this$0.showOrders(bean, false);
    }
}
