/*
 * Cancel-button listener of the delete dialog. It only dismisses the dialog, so no delete request
 * is sent and the list stays as it is.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MyOrderSenderSelectActivity$7 implements View.OnClickListener
{
    final MyOrderSenderSelectActivity this$0;
    /**
     * The dialog created in showDialog; dismissing it is all this listener does.
     */
    final AlertDialog val$dialog;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12277, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderSelectActivity$7(final MyOrderSenderSelectActivity this$0, final AlertDialog val$dialog) {
        this.this$0 = this$0;
        this.val$dialog = val$dialog;
    }

    public void onClick(final View v) {
        val$dialog.dismiss();
    }
}
