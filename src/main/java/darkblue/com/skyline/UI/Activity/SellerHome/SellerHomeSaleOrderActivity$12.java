/*
 * Handles the list's pull-to-refresh and load-more gestures. Each one requests a page of sale
 * orders with the activity's current filter, plus a callback that decides whether the result
 * replaces or extends the list. Other code creates fresh instances of this class only to call
 * onRefresh.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SellerHomeSaleOrderActivity$12 implements XRecyclerView.LoadingListener {
    final SellerHomeSaleOrderActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{12170, 12171});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$12(SellerHomeSaleOrderActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    public void onLoadMore() {
        // Requests page + 1 without changing page; page moves forward only in showOrders once that
        // page comes back non-empty, e.g. page 3 asks for 4 and becomes 4 only on a non-empty
        // result.
        this$0.load(SellerHomeSaleOrderActivity.access$1200(this$0) + 1, new SellerHomeSaleOrderActivity$12$2(this));
    }

    public void onRefresh() {
        // Resets the counter first, so a later load-more continues from page 2.
        SellerHomeSaleOrderActivity.access$1202(this$0, 1);
        this$0.load(1, new SellerHomeSaleOrderActivity$12$1(this));
    }
}
