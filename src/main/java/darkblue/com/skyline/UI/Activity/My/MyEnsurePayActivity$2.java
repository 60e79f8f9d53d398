package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * 获取 收货地址 回调
 */
class MyEnsurePayActivity$2 implements MyModel.getAddressCallBack {
    /**
     * Activity whose receiver name, phone and address views are filled in.
     */
    final MyEnsurePayActivity this$0;

    static {
        // Registers the native getAddress callback method.
        fixHelper.fixfunc(new int[]{12307, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The captured activity is used only through access$200 to access$400.
     */
    MyEnsurePayActivity$2(MyEnsurePayActivity activity){
        this.this$0 = activity;
    }

    @Override
    public native void getAddress(MyAddressListBean bean);
}
