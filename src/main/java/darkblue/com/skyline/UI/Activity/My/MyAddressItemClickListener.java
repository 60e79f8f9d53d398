/*
 * Returns a tapped address to the caller when the list was opened for selection, and ignores taps
 * in plain management mode. The result carries the id, name, mobile and a single address string,
 * and then the activity finishes.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;

class MyAddressItemClickListener implements AdapterView.OnItemClickListener {
    final MyAddressActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12446, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddressItemClickListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //只有下单时选择地址才返回所选地址
        if (!MyAddressActivity.access$400(activity)) {
            return;
        }
        // position indexes the adapter's current list, as loaded by the last refresh.
        MyAddressListBean.ResultBean bean = MyAddressActivity.access$300(activity).getItem(position);
        // The four address parts are joined with no separator, so province "A", city "B", district
        // "C" and detail "D" give "ABCD".
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra(MyAddressActivity.ADDRESS_ID, bean.getId())
                .putExtra(MyAddressActivity.ADDRESS_NAME, bean.getName())
                .putExtra(MyAddressActivity.ADDRESS_PHONE, bean.getMobile())
                .putExtra(MyAddressActivity.ADDRESS_ADDRESS, bean.getPro() + bean.getCity() + bean.getArea() + bean.getAddress()));
        activity.finish();
    }
}
