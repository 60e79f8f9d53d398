/*
 * Receives the order list reloaded by helloEventBus after a date-range filter event and shows it
 * from page one.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderAllFragment$16 implements MyModel.getOrderListCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12662, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$16(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // The rows must be replaced here, because the filtered result has to drop rows loaded
        // under the previous range.
        this$0.showOrders(myOrderListBean, false);
    }
}
