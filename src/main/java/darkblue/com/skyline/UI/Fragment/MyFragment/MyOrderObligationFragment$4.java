/*
 * Opens the order detail screen when a row of the order list is tapped. It passes whether the
 * fragment shows seller orders and the tapped order's id.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.UI.Activity.My.MyOrderDetailActivity;

class MyOrderObligationFragment$4 implements MyOrderRecyclerViewAdapter.OnRecyclerViewItemClickListener {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11744, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$4(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public void onItemClick(View view, MyOrderListBean.ResultBean resultBean) {
        // The seller flag is read through access$300 at click time. The id from getGo_order() is
        // concatenated into a String, so the detail screen receives a String extra rather than a
        // number.
        this$0.startActivity(new Intent(this$0.getContext(), MyOrderDetailActivity.class)
                .putExtra(MyOrderDetailActivity.IS_SELLER, MyOrderObligationFragment.access$300(this$0))
                .putExtra("orderId", resultBean.getGo_order().getId() + ""));
    }
}
