/*
 * Cancel handler for both dialogs that CreditFragment builds. It only dismisses the dialog it was
 * created with; status, lists and views are left alone.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class CreditFragment$6 implements View.OnClickListener {
    final CreditFragment this$0;
    /**
     * The dialog is captured when the listener is created, so each dialog gets its own listener
     * instance.
     */
    final AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{11946, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$6(CreditFragment this$0, AlertDialog alertDialog) {
        this.this$0 = this$0;
        this.val$dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
    }
}
