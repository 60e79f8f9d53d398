/*
 * Sends a ship reminder when the order adapter reports one, calling MyModel.remindOrder with the
 * fragment's token, the order id and the action "ship"; the reply goes to
 * MyOrderReceivingFragment$5$1, which shows the toast.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

/**
 * Remind-send listener for the order adapter: asks the seller to ship.
 */
class MyOrderReceivingFragment$5 implements MyOrderRecyclerViewAdapter.MyOrderRemindSendCallBack {
	final MyOrderReceivingFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{11229, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$5(MyOrderReceivingFragment outer){
		this$0 = outer;
	}

	@Override
	public void remindSend(String orderId, String orderNo) {
		// The token is read through access$400 at call time, so it is the value that initData
		// stored.
		MyModel.remindOrder(MyOrderReceivingFragment.access$400(this$0), orderId, "ship", new MyOrderReceivingFragment$5$1(this));
	}
}
