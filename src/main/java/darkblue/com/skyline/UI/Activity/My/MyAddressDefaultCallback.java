/*
 * Turns a set-default tap on a list row into a MyModel.setDefaultAddress request. It looks up the
 * row's address id through the activity's adapter and sends the stored token, and
 * MyAddressDefaultDeleteResultCallback handles the reply.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyAddressAdapter;
import darkblue.com.skyline.Model.MyModel;

class MyAddressDefaultCallback implements MyAddressAdapter.addressDefaultCallBack {
    final MyAddressActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12268, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddressDefaultCallback(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void addressDefault(int position) {
        // The id is taken from the adapter's current list at the tapped position.
        MyModel.setDefaultAddress(MyAddressActivity.access$100(activity), MyAddressActivity.access$300(activity).getItem(position).getId(),
                new MyAddressDefaultDeleteResultCallback(this));
    }
}
