/*
 * Turns the list's pay-reminder action into a MyModel.remindOrder call with the kind "pay", the
 * fragment's token and the order id. The answer is routed to $7$1 for a toast.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

//催促支付
class MyOrderObligationFragment$7 implements MyOrderRecyclerViewAdapter.MyOrderRemindPayCallBack {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11817, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$7(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public void remindPay(String orderId) {
        // This action carries only the order id, unlike the cancel and price actions, which also
        // receive an order number.
        MyModel.remindOrder(MyOrderObligationFragment.access$500(this$0), orderId, "pay", new MyOrderObligationFragment$7$1(this));
    }
}
