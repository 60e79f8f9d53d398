/*
 * Sends a cancel request for the tapped order through MyModel.cancelOrder with the stored token,
 * and passes its getCancelOrderCallBack reply to MyOrderAllFragment$5$1.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

class MyOrderAllFragment$5 implements MyOrderRecyclerViewAdapter.MyOrderCancelCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12767, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$5(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void cancelOrder(String orderId, String orderNo) {
        // The cancel goes out at once, with no confirmation window like the ones the refund
        // callbacks open.
        MyModel.cancelOrder(MyOrderAllFragment.access$500(this$0), orderId, new MyOrderAllFragment$5$1(this));
    }
}
