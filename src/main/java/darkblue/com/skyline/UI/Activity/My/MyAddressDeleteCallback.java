/*
 * Forwards a delete tap from an address row to MyModel.deleteAddress with the activity's token and
 * the row's id. MyAddressDeleteResultCallback handles the reply and keeps this object as its owner
 * to reach the activity.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyAddressAdapter;
import darkblue.com.skyline.Model.MyModel;

class MyAddressDeleteCallback implements MyAddressAdapter.deleteAddressCallBack {
    final MyAddressActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12235, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddressDeleteCallback(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void deleteAddress(String id) {
        MyModel.deleteAddress(MyAddressActivity.access$100(activity), id, new MyAddressDeleteResultCallback(this));
    }
}
