/*
 * Click handler for an address row's edit button. It holds the adapter and the row's bean, and on
 * click passes that bean to the adapter's edit callback.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;

class MyAddressAdapter$1 implements View.OnClickListener {
    final MyAddressAdapter adapter;
    final MyAddressListBean.ResultBean bean;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{9790, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyAddressAdapter$1(MyAddressAdapter adapter, MyAddressListBean.ResultBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The callback is fetched at click time, so it must be set on the adapter before the user
        // taps edit.
        MyAddressAdapter.access$000(adapter).editAddress(bean);
    }
}
