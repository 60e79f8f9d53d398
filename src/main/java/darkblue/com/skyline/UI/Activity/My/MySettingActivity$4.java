/*
 * "Forgot" option of the payment-password menu. It closes the menu and opens
 * MySettingForgetPayPwdActivity with no extras. The input overlay is not shown and the
 * new-password flag is left unchanged.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MySettingActivity$4 implements View.OnClickListener {
    final /* synthetic */ MySettingActivity this$0;
    final /* synthetic */ AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12410, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$4(MySettingActivity this$0, AlertDialog alertDialog) {
        this.this$0 = this$0;
        this.val$dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
        this$0.startActivity(new Intent(this$0, MySettingForgetPayPwdActivity.class));
    }
}
