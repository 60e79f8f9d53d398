package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;

/**
 * Confirm listener for an order, given its id. Its body is native and is bound by the static
 * block.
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
	public native void ensure(String orderId);
}
