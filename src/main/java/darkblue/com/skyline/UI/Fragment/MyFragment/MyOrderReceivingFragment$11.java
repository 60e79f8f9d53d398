package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Order-list callback for its fragment. getOrderList has no Java body; the hotfix helper binds it
 * when the class loads.
 */
class MyOrderReceivingFragment$11 implements MyModel.getOrderListCallBack {
	final MyOrderReceivingFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{12286, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$11(MyOrderReceivingFragment outer){
		this$0 = outer;
	}

	@Override
	public native void getOrderList(MyOrderListBean bean);
}
