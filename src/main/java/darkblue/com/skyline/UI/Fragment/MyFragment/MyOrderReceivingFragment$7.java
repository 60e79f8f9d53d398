/*
 * Confirms receipt of an order when the adapter reports it, calling MyModel.ensureOrder with the
 * fragment's token and the order id. Unlike the reminders, no action string is sent, and
 * MyOrderReceivingFragment$7$1 handles both the reply and the reload.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

/**
 * Confirm-receipt listener for the order adapter, given the order id.
 */
class MyOrderReceivingFragment$7 implements MyOrderRecyclerViewAdapter.MyOrderEnsureCallBack {
	final MyOrderReceivingFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{11139, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$7(MyOrderReceivingFragment outer){
		this$0 = outer;
	}

	@Override
	public void ensure(String orderId) {
		MyModel.ensureOrder(MyOrderReceivingFragment.access$400(this$0), orderId, new MyOrderReceivingFragment$7$1(this));
	}
}
