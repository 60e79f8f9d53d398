/*
 * Delivers the result of a load-more request back to the activity.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class SellerHomeSaleOrderActivity$12$2 implements MyModel.getOrderListCallBack {
    final SellerHomeSaleOrderActivity$12 this$1;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{12866, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$12$2(SellerHomeSaleOrderActivity$12 this$1) {
        super();
        this.this$1 = this$1;
    }

    public void getOrderList(MyOrderListBean bean) {
        // true makes showOrders append the rows and advance page only when the result is
        // non-empty; an empty result leaves page unchanged and shows a no-more toast.
        this$1.this$0.showOrders(bean, true);
    }
}
