/*
 * Shows one toast for the reply to a receipt reminder: a fixed confirmation text when
 * msg.isSuccess() is true, otherwise the message from getErrMsg. The order list is left as it is.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * Reply to the receipt reminder sent by MyOrderReceivingFragment$6.
 */
class MyOrderReceivingFragment$6$1 implements MyModel.noResultCallBack {
	final MyOrderReceivingFragment$6 this$1;

	static {
		fixHelper.fixfunc(new int[]{11808, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyOrderReceivingFragment$6$1(MyOrderReceivingFragment$6 outer){
		this$1 = outer;
	}

	@Override
	public void noResult(NoResultMsg msg) {
		ToastUtil.showTip(this$1.this$0.getActivity(), msg.isSuccess() ? "已提醒买家收货" : msg.getErrMsg());
	}
}
