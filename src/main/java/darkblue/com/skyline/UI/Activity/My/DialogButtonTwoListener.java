/*
 * Generic dismiss handler. It closes the exact dialog passed in at construction, not whatever
 * outer.dialog points to when the click happens.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

//取消按钮		弹出框的点击事件
class DialogButtonTwoListener implements View.OnClickListener {

    final MyCashierActivity outer;
    final AlertDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{12373, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DialogButtonTwoListener(MyCashierActivity outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Because the dialog reference is captured, a later dialog stored in outer.dialog is never
        // closed by mistake.
        dialog.dismiss();
    }
}
