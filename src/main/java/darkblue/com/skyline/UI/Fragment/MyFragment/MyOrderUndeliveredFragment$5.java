/*
 * Handles the adapter's remind-to-ship action for an order row. It sends a remind request through
 * MyModel with the fragment's token, the order id and the type "ship". The reply goes to
 * MyOrderUndeliveredFragment$5$1, which only shows a toast.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Model.MyModel;

/**
 * 提醒发货回调
 */
class MyOrderUndeliveredFragment$5 implements MyOrderRecyclerViewAdapter.MyOrderRemindSendCallBack {
    final MyOrderUndeliveredFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11324, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$5(MyOrderUndeliveredFragment myOrderUndeliveredFragment) {
        this.this$0 = myOrderUndeliveredFragment;
    }

    /**
     * Receives the order id and the order number from the adapter.
     */
    @Override
    public void remindSend(String orderId, String orderNo) {
        // The token is read through access$500 and is set in initData, so this call depends on
        // initData having run before any row action.
        MyModel.remindOrder(MyOrderUndeliveredFragment.access$500(this$0), orderId, "ship", new MyOrderUndeliveredFragment$5$1(this));
    }

}
