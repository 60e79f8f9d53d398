/*
 * Receives the list fetched by updateData, which runs after a cancel request answers, so the shown
 * list is rebuilt from page 1.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$3 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11686, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$3(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // false makes this a replacing load; on failure the old rows stay and only the error
        // message is shown.
        this$0.showOrders(myOrderListBean, false);
    }
}
