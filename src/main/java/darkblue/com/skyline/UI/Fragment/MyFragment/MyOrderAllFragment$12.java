/*
 * Sends a remind-to-receive request for the tapped order through MyModel.remindOrder with kind
 * "receive" and the fragment's token, and routes the reply to MyOrderAllFragment$12$1.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

class MyOrderAllFragment$12 implements MyOrderRecyclerViewAdapter.MyOrderRemindRecCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12778, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$12(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void remindRec(String orderId) {
        // Each tap creates a new reply listener, so reminders for different orders each get their
        // own toast.
        MyModel.remindOrder(MyOrderAllFragment.access$500(this$0), orderId, "receive", new MyOrderAllFragment$12$1(this));
    }
}
