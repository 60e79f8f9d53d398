/*
 * Receives the list requested after a date-filter event arrives in helloEventBus, where page was
 * reset to 1 and the start and end times stored. Because more is false, showOrders replaces the
 * rows with the filtered first page.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderUndeliveredFragment$8 implements MyModel.getOrderListCallBack {
    final MyOrderUndeliveredFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11169, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$8(MyOrderUndeliveredFragment myOrderUndeliveredFragment) {
        this.this$0 = myOrderUndeliveredFragment;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        this$0.showOrders(myOrderListBean, false);
    }

}
