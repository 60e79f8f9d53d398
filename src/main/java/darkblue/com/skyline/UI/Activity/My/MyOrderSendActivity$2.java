/*
 * Runs the IMEI photo upload on a new thread. onActivityResult starts it with the photo's file
 * path.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class MyOrderSendActivity$2 extends Thread {
    final MyOrderSendActivity this$0;
    final String val$imeiPath;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12195, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendActivity$2(MyOrderSendActivity activity, String imeiPath){
        super();
        this.this$0 = activity;
        this.val$imeiPath = imeiPath;
    }
    @Override
    public void run() {
        // The order id is read from the text view filled by the order-detail reply, not from the
        // intent extra, so it is whatever that view shows when the thread runs.
        MyOrderSendActivity.access$300(this$0, MyOrderSendActivity.access$200(this$0), val$imeiPath,
                this$0.tvOrderId.getText().toString(), new MyOrderSendActivity$2$1(this));
    }
}
