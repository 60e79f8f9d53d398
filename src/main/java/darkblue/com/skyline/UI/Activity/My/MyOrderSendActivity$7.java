/*
 * Cancel button of the leave-confirmation dialog. It only closes that dialog, so the user stays on
 * the send page with the entered IMEIs and any uploaded photo intact.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MyOrderSendActivity$7 implements View.OnClickListener {
    final MyOrderSendActivity this$0;
    final AlertDialog val$dialog;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11812, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendActivity$7(MyOrderSendActivity activity, AlertDialog dialog){
        this.this$0 = activity;
        this.val$dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
    }
}
