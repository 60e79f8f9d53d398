/*
 * Cancel button of the call dialog; it only dismisses the dialog it was built with and leaves the
 * details screen unchanged.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class HomeSupplyDetailsActivity$3 implements View.OnClickListener {
    final AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{11641, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeSupplyDetailsActivity$3(HomeSupplyDetailsActivity activity, AlertDialog alertDialog) {
        this.this$0 = activity;
        this.val$dialog = alertDialog;
    }

    public void onClick(View v) {
        val$dialog.dismiss();
    }
    final HomeSupplyDetailsActivity this$0;
}
