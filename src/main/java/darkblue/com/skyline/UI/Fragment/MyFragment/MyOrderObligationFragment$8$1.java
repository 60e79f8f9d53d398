/*
 * Receives the reply to a pull-to-refresh load started in onRefresh and passes it on as a first
 * page, replacing the list.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$8$1 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment$8 this$1;

    static {
        fixHelper.fixfunc(new int[]{11033, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$8$1(MyOrderObligationFragment$8 myOrderObligationFragment$8) {
        this.this$1 = myOrderObligationFragment$8;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // false matters here: page was set back to 1 before the request, so the reply replaces the
        // rows rather than appending to them.
        this$1.this$0.showOrders(myOrderListBean, false);
    }
}
