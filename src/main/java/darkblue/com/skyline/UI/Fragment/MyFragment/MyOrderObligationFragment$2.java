/*
 * Receives the list reloaded in onResume, after page was reset to 1, and passes it to the fragment
 * to replace what is shown.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$2 implements MyModel.getOrderListCallBack {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11655, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$2(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public void getOrderList(MyOrderListBean myOrderListBean) {
        // false selects the replace branch of showOrders, so on success the adapter's old rows are
        // discarded.
        this$0.showOrders(myOrderListBean, false);
    }
}
