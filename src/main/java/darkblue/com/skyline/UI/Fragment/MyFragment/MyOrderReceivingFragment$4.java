package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;

/**
 * Item-click listener for the order list. It receives the clicked view and that row's order entry,
 * and its body is bound natively.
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
	public native void onItemClick(View view, MyOrderListBean.ResultBean item);
}
