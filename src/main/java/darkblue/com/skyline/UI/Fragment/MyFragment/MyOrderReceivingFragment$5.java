package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;

/**
 * Remind-send listener for the order adapter. It takes two strings, and its body is bound natively
 * when the class loads.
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
	public native void remindSend(String first, String second);
}
