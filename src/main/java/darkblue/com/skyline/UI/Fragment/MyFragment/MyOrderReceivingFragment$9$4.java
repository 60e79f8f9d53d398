/*
 * Order-list callback bound to a MyOrderReceivingFragment$9. On success showOrders replaces the
 * rows with the result; on failure the old rows stay and the error text is shown.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Order-list reply owned by the loading listener; it replaces the list.
 */
class MyOrderReceivingFragment$9$4 implements MyModel.getOrderListCallBack {
	final MyOrderReceivingFragment$9 this$1;

	static {
		fixHelper.fixfunc(new int[]{12200, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$9$4(MyOrderReceivingFragment$9 outer){
		this$1 = outer;
	}

	@Override
	public void getOrderList(MyOrderListBean bean) {
		this$1.this$0.showOrders(bean, false);
	}
}
