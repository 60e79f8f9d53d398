/*
 * Takes the reply for a load more after onLoadMore has raised page. showOrders with more true
 * appends a non-empty page, or steps page back by one when the page is empty or the request
 * failed.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Reply to a load-more of the loading listener; it appends the next page.
 */
class MyOrderReceivingFragment$9$2 implements MyModel.getOrderListCallBack {
	final MyOrderReceivingFragment$9 this$1;

	static {
		fixHelper.fixfunc(new int[]{13004, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$9$2(MyOrderReceivingFragment$9 outer){
		this$1 = outer;
	}

	@Override
	public void getOrderList(MyOrderListBean bean) {
		this$1.this$0.showOrders(bean, true);
	}
}
