/*
 * Sends a receipt reminder when the order adapter reports one, calling MyModel.remindOrder with
 * the fragment's token, the order id and the action "receive"; the reply goes to
 * MyOrderReceivingFragment$6$1 for its toast.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

/**
 * Remind-receive listener for the order adapter: the seller asks the buyer to confirm receipt.
 */
class MyOrderReceivingFragment$6 implements MyOrderRecyclerViewAdapter.MyOrderRemindRecCallBack {
	final MyOrderReceivingFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{11160, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$6(MyOrderReceivingFragment outer){
		this$0 = outer;
	}

	@Override
	public void remindRec(String orderId) {
		// This is the same call as the ship reminder in MyOrderReceivingFragment$5, except for the
		// action string.
		MyModel.remindOrder(MyOrderReceivingFragment.access$400(this$0), orderId, "receive", new MyOrderReceivingFragment$6$1(this));
	}
}
