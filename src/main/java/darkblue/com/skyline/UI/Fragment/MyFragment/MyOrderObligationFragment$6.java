package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;

/**
 * The adapter triggers this with the order id and order number of the row whose price reminder was
 * requested.
 */
class MyOrderObligationFragment$6 implements MyOrderRecyclerViewAdapter.MyOrderRemindPriceCallBack {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11794, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The fragment is stored so the request can read its token through the accessors.
     */
    MyOrderObligationFragment$6(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public native void remindPrice(String orderId, String orderNo) ;
}
