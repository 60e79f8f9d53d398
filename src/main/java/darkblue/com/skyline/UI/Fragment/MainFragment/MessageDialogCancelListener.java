/*
 * Cancel-button handler for the customer-service dialog built in MessageFragment.showDialog. It
 * only dismisses that dialog and leaves the message tab as it was. Each dialog gets its own
 * instance, because the dialog is fixed when the listener is constructed.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MessageDialogCancelListener implements View.OnClickListener {
    final MessageFragment messageFragment;
    final AlertDialog dialog;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11829, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageDialogCancelListener(MessageFragment messageFragment, AlertDialog dialog) {
        this.messageFragment = messageFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
