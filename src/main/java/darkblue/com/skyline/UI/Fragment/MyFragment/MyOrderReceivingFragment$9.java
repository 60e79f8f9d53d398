package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Pull-to-refresh and load-more listener for the order list. Both handler bodies are native and
 * are bound together in the static block.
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
	public native void onRefresh();

	@Override
	public native void onLoadMore();
}
