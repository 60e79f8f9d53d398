package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

/**
 * Receives the reply to the request started by the click listener MyOrderAllFragment$9$1, which it
 * reaches through this$2.
 */
class MyOrderAllFragment$9$1$1 implements MyModel.noResultCallBack {
    final MyOrderAllFragment$9$1 this$2;

    //注册热修复框架提供的本地方法实现
    static {
        // Binds noResult's native body when this class is first initialised.
        fixHelper.fixfunc(new int[]{12791, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$9$1$1(MyOrderAllFragment$9$1 clickListener) {
        this.this$2 = clickListener;
    }

    @Override
    public native void noResult(NoResultMsg noResultMsg);
}
