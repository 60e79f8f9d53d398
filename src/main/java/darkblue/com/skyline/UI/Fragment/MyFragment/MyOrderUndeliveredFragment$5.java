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
    /**
     * The owning fragment, used to reach its fields through the access$ methods.
     */
    final MyOrderUndeliveredFragment this$0;

    static {
        // Registers the native body of remindSend when the class loads. This must happen before
        // the adapter calls it.
        fixHelper.fixfunc(new int[]{11324, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$5(MyOrderUndeliveredFragment myOrderUndeliveredFragment) {
        this.this$0 = myOrderUndeliveredFragment;
    }

    /**
     * Receives two string arguments from the adapter; their meaning is set by the adapter's
     * callback contract.
     */
    @Override
    public void remindSend(String first, String second) {
        MyModel.remindOrder(MyOrderUndeliveredFragment.access$500(this$0), first, "ship", new MyOrderUndeliveredFragment$5$1(this));
    }

}
