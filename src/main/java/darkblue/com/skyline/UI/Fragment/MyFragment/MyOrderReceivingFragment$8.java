package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;

/**
 * Logistics listener for the order adapter. It takes an order id, and its native body is bound
 * when the class loads.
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
	public native void scanLogistic(String orderId);
}
