/*
 * Receives the pull-to-refresh reply started by MyOrderAllFragment$15.onRefresh and shows it as a
 * fresh first page.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderAllFragment$15$1 implements MyModel.getOrderListCallBack {
    final MyOrderAllFragment$15 this$1;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12845, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$15$1(MyOrderAllFragment$15 listener) {
        this.this$1 = listener;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // false tells showOrders to replace the adapter's list; showOrders stops both
        // XRecyclerView spinners either way.
        this$1.this$0.showOrders(myOrderListBean, false);
    }
}
