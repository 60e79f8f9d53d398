/*
 * Confirm button of the missing-password prompt. It dismisses the dialog and opens
 * MySettingPayPasswordActivity. On return, onResume asks the server again whether a password
 * exists, so the prompt stops appearing once one has been set.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.Activity.My.MySettingPayPasswordActivity;

class CreditBreakRepaymentActivity$6 implements View.OnClickListener {
    final CreditBreakRepaymentActivity activity;
    final AlertDialog dialog;

    CreditBreakRepaymentActivity$6(CreditBreakRepaymentActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    static {
        fixHelper.fixfunc(new int[]{12986, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //去设置支付密码
    @Override
    public void onClick(View view) {
        // The dialog is dismissed first so it is already gone when the user comes back to this
        // screen.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MySettingPayPasswordActivity.class));
    }
}
