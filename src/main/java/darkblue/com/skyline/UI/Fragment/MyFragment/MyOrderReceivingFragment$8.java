/*
 * Opens MyOrderLogisticsActivity when the adapter asks for an order's logistics, passing the order
 * id and the fragment's role.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.UI.Activity.My.MyOrderLogisticsActivity;

/**
 * Logistics listener for the order adapter: opens the logistics page of the order.
 */
class MyOrderReceivingFragment$8 implements MyOrderRecyclerViewAdapter.MyOrderScanLogisticCallBack {
	final MyOrderReceivingFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{11126, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$8(MyOrderReceivingFragment outer){
		this$0 = outer;
	}

	@Override
	public void scanLogistic(String orderId) {
		// Here isSeller is sent as the text "true" or "false" under "isSeller", unlike the boolean
		// extra the detail screen gets, so the logistics screen reads it as a string.
		this$0.startActivity(new Intent(this$0.getContext(), MyOrderLogisticsActivity.class).putExtra("orderId", orderId)
				.putExtra("isSeller", String.valueOf(MyOrderReceivingFragment.access$300(this$0))));
	}
}
