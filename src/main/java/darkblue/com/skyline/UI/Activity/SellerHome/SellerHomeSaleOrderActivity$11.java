/*
 * Opens the order detail screen when a row of the sale-order list is clicked. It marks the request
 * as a seller view and passes the order id.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.UI.Activity.My.MyOrderDetailActivity;

class SellerHomeSaleOrderActivity$11 implements MyOrderRecyclerViewAdapter.OnRecyclerViewItemClickListener {
    final SellerHomeSaleOrderActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{12191, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$11(SellerHomeSaleOrderActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    public void onItemClick(View view, MyOrderListBean.ResultBean resultBean) {
        // The id is concatenated with an empty string, so the extra is sent as text, e.g. id 42
        // becomes "42"; IS_SELLER is sent as the boolean true.
        this$0.startActivity(new Intent(this$0, MyOrderDetailActivity.class).putExtra(MyOrderDetailActivity.IS_SELLER, true)
                .putExtra("orderId", resultBean.getGo_order().getId() + ""));
    }
}
