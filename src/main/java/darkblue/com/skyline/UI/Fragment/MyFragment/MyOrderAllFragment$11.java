/*
 * Turns the adapter's remind-to-pay tap into a MyModel.remindOrder call with the reminder kind
 * "pay", and lets MyOrderAllFragment$11$1 show the result.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

class MyOrderAllFragment$11 implements MyOrderRecyclerViewAdapter.MyOrderRemindPayCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12803, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$11(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void remindPay(String orderId) {
        // In this fragment one remindOrder call serves four buttons, told apart only by the kind
        // string: "price", "ship", "pay" or "receive".
        MyModel.remindOrder(MyOrderAllFragment.access$500(this$0), orderId, "pay", new MyOrderAllFragment$11$1(this));
    }
}
