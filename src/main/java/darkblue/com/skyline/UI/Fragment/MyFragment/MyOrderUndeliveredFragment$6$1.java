/*
 * Confirm-button handler for the refund popup built in MyOrderUndeliveredFragment$6. It carries
 * the order id that was captured when the popup was opened.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;

class MyOrderUndeliveredFragment$6$1 implements View.OnClickListener {
    final MyOrderUndeliveredFragment$6 this$1;
    final String val$orderId;

    static {
        fixHelper.fixfunc(new int[]{11150, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$6$1(MyOrderUndeliveredFragment$6 this$1, String orderId) {
        this.this$1 = this$1;
        val$orderId = orderId;
    }

    @Override
    public void onClick(View view) {
        // The popup is read back from the fragment's popWindow field, so it is the window that
        // Refund stored through access$402. It is dismissed before the request is sent.
        MyOrderUndeliveredFragment.access$400(this$1.this$0).dismiss();
        // The third argument is an empty string. The answer goes to $6$1$1, which shows a toast
        // and reloads the list.
        MyModel.refundOrder(MyOrderUndeliveredFragment.access$500(this$1.this$0), val$orderId, "", new MyOrderUndeliveredFragment$6$1$1(this));
    }

}
