package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

/**
 * No-result callback held by the confirm listener, not the fragment itself. Its noResult body is
 * native and bound on class load.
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
	public native void noResult(NoResultMsg msg);
}
