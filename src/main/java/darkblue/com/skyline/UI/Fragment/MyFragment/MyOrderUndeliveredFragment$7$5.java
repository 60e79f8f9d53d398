/*
 * Forwards an order list to the fragment's showOrders, reached through this$1.this$0, as a
 * non-appending answer. On success the adapter's list is replaced; on failure the error message is
 * toasted.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderUndeliveredFragment$7$5 implements MyModel.getOrderListCallBack {
    final MyOrderUndeliveredFragment$7 this$1;

    static {
        fixHelper.fixfunc(new int[]{11918, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$7$5(MyOrderUndeliveredFragment$7 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        this$1.this$0.showOrders(myOrderListBean, false);
    }

}
