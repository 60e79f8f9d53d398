/*
 * Forwards the adapter's confirm-receipt tap to MyModel.ensureOrder with the stored token and the
 * order id; MyOrderAllFragment$14$1 shows the result and refreshes the list.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

class MyOrderAllFragment$14 implements MyOrderRecyclerViewAdapter.MyOrderEnsureCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12720, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$14(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void ensure(String orderId) {
        // No confirmation window comes before this call; the request goes out as soon as the
        // adapter fires the callback.
        MyModel.ensureOrder(MyOrderAllFragment.access$500(this$0), orderId, new MyOrderAllFragment$14$1(this));
    }
}
