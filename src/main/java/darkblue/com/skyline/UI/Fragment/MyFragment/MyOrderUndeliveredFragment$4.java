/*
 * Opens the order detail screen when a row in the order list is tapped. The fragment's isSeller
 * flag, read through access$300, and the tapped order's id travel as Intent extras, so the detail
 * screen knows which order to show and from which side.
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

class MyOrderUndeliveredFragment$4 implements MyOrderRecyclerViewAdapter.OnRecyclerViewItemClickListener {
    final MyOrderUndeliveredFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11310, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$4(MyOrderUndeliveredFragment myOrderUndeliveredFragment) {
        this.this$0 = myOrderUndeliveredFragment;
    }

    @Override
    public void onItemClick(View view, MyOrderListBean.ResultBean resultBean) {
        // Concatenating with an empty string turns whatever getId returns into a String, so an id
        // of 42 is sent as "42" under the "orderId" key.
        this$0.startActivity(new Intent(this$0.getContext(), MyOrderDetailActivity.class)
                .putExtra(MyOrderDetailActivity.IS_SELLER, MyOrderUndeliveredFragment.access$300(this$0))
                .putExtra("orderId", resultBean.getGo_order().getId() + ""));
    }

}
