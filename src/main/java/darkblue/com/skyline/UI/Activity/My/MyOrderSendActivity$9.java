/*
 * Cancel button of the manual IMEI dialog. It hides the soft keyboard and closes the dialog
 * without adding anything. The dialog is reached through access$800, so it is whichever IMEIDialog
 * was shown last.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyOrderSendActivity$9 implements View.OnClickListener {
    final MyOrderSendActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11862, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendActivity$9(MyOrderSendActivity activity){
        this.this$0 = activity;
    }
    @Override
    public void onClick(View v) {
        this$0.KeyBoardCancle();
        MyOrderSendActivity.access$800(this$0).dismiss();
    }
}
