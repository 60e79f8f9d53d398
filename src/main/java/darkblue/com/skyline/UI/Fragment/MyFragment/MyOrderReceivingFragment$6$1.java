package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

/**
 * No-result callback owned by the remind-receive listener rather than the fragment. Its noResult
 * body is native and bound on load.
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
	public native void noResult(NoResultMsg msg);
}
