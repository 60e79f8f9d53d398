/*
 * Opens MyAddAddressActivity for an existing row, passing the address bean as the ADDRESS_BEAN
 * extra. No request code is used; the list refreshes when MyAddressActivity resumes after the edit
 * screen closes.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyAddressAdapter;
import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;

class MyAddressEditCallback implements MyAddressAdapter.editAddressCallBack {
    final MyAddressActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12211, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddressEditCallback(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void editAddress(MyAddressListBean.ResultBean address) {
        activity.startActivity(new Intent(activity, MyAddAddressActivity.class).putExtra(MyAddAddressActivity.ADDRESS_BEAN, address));
    }
}
