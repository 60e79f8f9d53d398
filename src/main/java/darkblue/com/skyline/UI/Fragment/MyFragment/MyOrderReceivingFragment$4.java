/*
 * Opens MyOrderDetailActivity for a tapped row of the order list, carrying the fragment's role and
 * the row's order id.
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

/**
 * Item-click listener for the order list: opens the order detail of the tapped row.
 */
class MyOrderReceivingFragment$4 implements MyOrderRecyclerViewAdapter.OnRecyclerViewItemClickListener {
	final MyOrderReceivingFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{10995, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$4(MyOrderReceivingFragment outer){
		this$0 = outer;
	}

	@Override
	public void onItemClick(View view, MyOrderListBean.ResultBean item) {
		// isSeller, read through access$300, goes as a boolean under
		// MyOrderDetailActivity.IS_SELLER, while the id from getGo_order is turned into text by
		// string concatenation and sent under "orderId".
		this$0.startActivity(new Intent(this$0.getContext(), MyOrderDetailActivity.class)
				.putExtra(MyOrderDetailActivity.IS_SELLER, MyOrderReceivingFragment.access$300(this$0))
				.putExtra("orderId", item.getGo_order().getId() + ""));
	}
}
