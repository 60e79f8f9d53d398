/*
 * Forwards the adapter's remind-to-ship tap to MyModel.remindOrder with kind "ship", the stored
 * token and the order id, and lets MyOrderAllFragment$7$1 show the reply.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

class MyOrderAllFragment$7 implements MyOrderRecyclerViewAdapter.MyOrderRemindSendCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12805, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$7(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void remindSend(String orderId, String orderNo) {
        // initData sets the token before addListener registers this callback, so the token is in
        // place by the time a tap arrives.
        MyModel.remindOrder(MyOrderAllFragment.access$500(this$0), orderId, "ship", new MyOrderAllFragment$7$1(this));
    }
}
