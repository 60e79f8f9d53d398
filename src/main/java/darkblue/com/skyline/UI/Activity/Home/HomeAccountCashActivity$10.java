/*
 * Cancel-button listener for the pay-password reminder dialog built in payByBalance. It only
 * dismisses the dialog it received through the constructor, leaving the user on the withdraw form
 * with nothing sent.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class HomeAccountCashActivity$10 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{11662, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$10(HomeAccountCashActivity activity, AlertDialog dialog) {
        this.this$0 = activity;
        this.val$dialog = dialog;
    }

    final HomeAccountCashActivity this$0;
    final AlertDialog val$dialog;

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
    }
}
