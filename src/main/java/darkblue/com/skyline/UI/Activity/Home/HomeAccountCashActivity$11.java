/*
 * Confirm-button listener for the same reminder dialog: it dismisses the dialog and opens
 * MySettingPayPasswordActivity. When the user comes back, HomeAccountCashActivity.onResume queries
 * the password status again, so the next submit can get past the reminder.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.Activity.My.MySettingPayPasswordActivity;

class HomeAccountCashActivity$11 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{11562, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$11(HomeAccountCashActivity activity, AlertDialog dialog) {
        this.this$0 = activity;
        this.val$dialog = dialog;
    }

    final HomeAccountCashActivity this$0;
    final AlertDialog val$dialog;

    //去设置支付密码
    @Override
    public void onClick(View v) {
        // Dismissed before starting the new screen so the dialog does not stay open over the
        // withdraw form.
        val$dialog.dismiss();
        this$0.startActivity(new Intent(this$0, MySettingPayPasswordActivity.class));
    }
}
