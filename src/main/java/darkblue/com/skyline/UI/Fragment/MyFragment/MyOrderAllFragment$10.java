/*
 * Forwards the adapter's agree-to-refund tap to MyModel.ensureRefundOrder with the fragment's
 * token and the order id, and routes the reply to MyOrderAllFragment$10$1.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

class MyOrderAllFragment$10 implements MyOrderRecyclerViewAdapter.MyOrderAgreeReFundCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12847, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$10(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void AgreeReFund(String orderId, String orderNo) {
        // access$500 reads the token that initData stores, so this works only after the fragment's
        // view was created.
        MyModel.ensureRefundOrder(MyOrderAllFragment.access$500(this$0), orderId, new MyOrderAllFragment$10$1(this));
    }
}
