/*
 * Forwards the list's price-reminder action to MyModel.remindOrder, tagging the request with the
 * kind "price" and passing the fragment's token and the order id. The reply goes to $6$1.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

class MyOrderObligationFragment$6 implements MyOrderRecyclerViewAdapter.MyOrderRemindPriceCallBack {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11794, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$6(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public void remindPrice(String orderId, String orderNo) {
        // The same remindOrder call serves the pay reminder in $7; only the kind string differs.
        MyModel.remindOrder(MyOrderObligationFragment.access$500(this$0), orderId, "price", new MyOrderObligationFragment$6$1(this));
    }
}
