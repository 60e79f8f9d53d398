/*
 * Click handler for an address row's delete button. It keeps the adapter and the row's bean and,
 * on click, hands only the bean's id to the adapter's delete callback.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;

class MyAddressAdapter$2 implements View.OnClickListener {
    final MyAddressAdapter adapter;
    final MyAddressListBean.ResultBean bean;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{9789, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyAddressAdapter$2(MyAddressAdapter adapter, MyAddressListBean.ResultBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The delete callback is read when clicked, so it must already be set.
        MyAddressAdapter.access$100(adapter).deleteAddress(bean.getId());
    }
}
