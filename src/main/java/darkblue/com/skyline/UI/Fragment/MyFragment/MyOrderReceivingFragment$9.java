/*
 * Drives paging of the order list from XRecyclerView gestures: each method adjusts the fragment's
 * page field and then calls load with its own reply handler.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Pull-to-refresh and load-more listener for the order list.
 */
class MyOrderReceivingFragment$9 implements XRecyclerView.LoadingListener {
	final MyOrderReceivingFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{11321, 11322});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$9(MyOrderReceivingFragment outer){
		this$0 = outer;
	}

	@Override
	public void onRefresh() {
		// Refresh always starts over at page 1, so its reply replaces the rows.
		MyOrderReceivingFragment.access$702(this$0, 1);
		this$0.load(new MyOrderReceivingFragment$9$1(this));
	}

	@Override
	public void onLoadMore() {
		// access$708 is a post-increment, so from page 2 the request asks for page 3, and
		// showOrders moves page back to 2 if that page is empty or the request fails.
		MyOrderReceivingFragment.access$708(this$0);
		this$0.load(new MyOrderReceivingFragment$9$2(this));
	}
}
