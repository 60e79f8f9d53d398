package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;

/**
 * Refund callback from the order adapter. Refund receives the id string of the order whose refund
 * was requested.
 */
class SellerHomeSaleOrderActivity$8 implements MyOrderRecyclerViewAdapter.MyOrderApplyRefundCallBack {
    final SellerHomeSaleOrderActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{11743, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$8(SellerHomeSaleOrderActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    public native void Refund(String id);
}
