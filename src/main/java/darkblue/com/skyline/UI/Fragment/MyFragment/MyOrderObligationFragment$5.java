/*
 * Turns the list's cancel action into a MyModel.cancelOrder request carrying the fragment's token
 * and the order id. The reply goes to $5$1, which reports it and refreshes the list.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

//取消订单
class MyOrderObligationFragment$5 implements MyOrderRecyclerViewAdapter.MyOrderCancelCallBack {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11788, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$5(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public void cancelOrder(String orderId,String orderNo) {
        // The token is read through access$500 at call time, so it is the value fetched in
        // initData.
        MyModel.cancelOrder(MyOrderObligationFragment.access$500(this$0), orderId, new MyOrderObligationFragment$5$1(this));
    }
}
