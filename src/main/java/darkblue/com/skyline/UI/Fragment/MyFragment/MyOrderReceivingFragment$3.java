/*
 * Takes the reply for the load that updateData starts, which access$500 reaches after a
 * confirm-receipt reply; page is reset to 1 first, so showOrders with more false replaces the
 * rows.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * First page again, requested by updateData after an action on an order.
 */
class MyOrderReceivingFragment$3 implements MyModel.getOrderListCallBack {
	final MyOrderReceivingFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{11024, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$3(MyOrderReceivingFragment outer){
		this$0 = outer;
	}

	@Override
	public void getOrderList(MyOrderListBean bean) {
		this$0.showOrders(bean, false);
	}
}
