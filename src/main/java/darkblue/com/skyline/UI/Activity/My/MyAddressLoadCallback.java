/*
 * Receives the address list response from MyModel.getAddress and hands it to the activity's
 * private addData, which fills the adapter on success or shows the error text otherwise.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;
import darkblue.com.skyline.Model.MyModel;

class MyAddressLoadCallback implements MyModel.getAddressCallBack {
    final MyAddressActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12401, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddressLoadCallback(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getAddress(MyAddressListBean address) {
        MyAddressActivity.access$000(activity, address);
    }
}
