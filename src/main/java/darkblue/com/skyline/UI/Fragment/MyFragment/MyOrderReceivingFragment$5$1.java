/*
 * Shows one toast for the reply to a ship reminder: a fixed confirmation text when msg.isSuccess()
 * is true, otherwise the message from getErrMsg. The order list is left as it is.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * Reply to the ship reminder sent by MyOrderReceivingFragment$5.
 */
class MyOrderReceivingFragment$5$1 implements MyModel.noResultCallBack {
	final MyOrderReceivingFragment$5 this$1;

	static {
		fixHelper.fixfunc(new int[]{12650, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$5$1(MyOrderReceivingFragment$5 outer){
		this$1 = outer;
	}

	@Override
	public void noResult(NoResultMsg msg) {
		ToastUtil.showTip(this$1.this$0.getActivity(), msg.isSuccess() ? "已提醒卖家发货" : msg.getErrMsg());
	}
}
