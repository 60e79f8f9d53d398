/*
 * Confirm-button listener of the delete dialog. It closes the dialog and asks the server to delete
 * the captured sender id with the activity's token. The callback it passes reports the result and
 * reloads the list.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.SellerHomeModel;

class MyOrderSenderSelectActivity$6 implements View.OnClickListener
{
    final MyOrderSenderSelectActivity this$0;
    /**
     * Id of the sender chosen for deletion, fixed when the dialog was built.
     */
    final String val$distrId;
    final AlertDialog val$dialog;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12265, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderSelectActivity$6(final MyOrderSenderSelectActivity this$0, final String val$distrId, final AlertDialog val$dialog) {
        this.this$0 = this$0;
        this.val$distrId = val$distrId;
        this.val$dialog = val$dialog;
    }

    public void onClick(final View v) {
        // The dialog closes whatever the later outcome of the delete is.
        val$dialog.dismiss();
        SellerHomeModel.deleteSender(MyOrderSenderSelectActivity.access$200(this$0), val$distrId, new MyOrderSenderSelectActivity$6$1(this));
    }
}
