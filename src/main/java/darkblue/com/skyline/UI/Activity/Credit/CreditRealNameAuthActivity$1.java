/*
 * Item listener for the ID-type picker dialog. It writes the chosen entry of val$type into the
 * activity's card-type text view, then closes the dialog.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

/**
 * 选择框
 */
class CreditRealNameAuthActivity$1 implements DialogInterface.OnClickListener {
    final CreditRealNameAuthActivity this$0;
    final String[] val$type;

    static {
        fixHelper.fixfunc(new int[]{12685, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditRealNameAuthActivity$1(CreditRealNameAuthActivity activity, String[] type) {
        this.this$0 = activity;
        this.val$type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped row in the array given to setItems, so it indexes that
        // same array; for example, which 1 writes 护照.
        CreditRealNameAuthActivity.access$000(this$0).setText(val$type[which]);
        dialog.dismiss();
    }
}
