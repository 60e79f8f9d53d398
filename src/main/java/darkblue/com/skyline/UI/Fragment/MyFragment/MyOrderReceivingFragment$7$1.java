/*
 * Handles the reply to a confirm-receipt request: it shows a fixed confirmation or the server's
 * error text, then calls updateData through access$500.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * Reply to the confirm-receipt request; the list is reloaded afterwards.
 */
class MyOrderReceivingFragment$7$1 implements MyModel.noResultCallBack {
	final MyOrderReceivingFragment$7 this$1;

	static {
		fixHelper.fixfunc(new int[]{12947, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$7$1(MyOrderReceivingFragment$7 outer){
		this$1 = outer;
	}

	@Override
	public void noResult(NoResultMsg msg) {
		ToastUtil.showTip(this$1.this$0.getActivity(), msg.isSuccess() ? "已确认收货" : msg.getErrMsg());
		// The reload runs whether or not the request succeeded; updateData sets page to 1, and its
		// reply, through MyOrderReceivingFragment$3, replaces the rows.
		MyOrderReceivingFragment.access$500(this$1.this$0);
	}
}
