/*
 * Receives the reply to a load-more request and passes it on with more set to true, so showOrders
 * appends the rows.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$8$2 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment$8 this$1;

    static {
        fixHelper.fixfunc(new int[]{11011, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$8$2(MyOrderObligationFragment$8 myOrderObligationFragment$8) {
        this.this$1 = myOrderObligationFragment$8;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // true also lets showOrders undo onLoadMore's page increment when the reply fails or is
        // empty; for example, page 3 becomes 2 again.
        this$1.this$0.showOrders(myOrderListBean, true);
    }
}
