package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Callback that receives an order list for the fragment it holds. Its handler body is native and
 * is bound on class load.
 */
class MyOrderReceivingFragment$2 implements MyModel.getOrderListCallBack {
	final MyOrderReceivingFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{11054, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$2(MyOrderReceivingFragment outer){
		this$0 = outer;
	}

	@Override
	public native void getOrderList(MyOrderListBean bean);
}
