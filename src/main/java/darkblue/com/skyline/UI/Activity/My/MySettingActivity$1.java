/*
 * Confirm button of the logout dialog: it closes the dialog, logs out through LoginOutUtil with
 * the activity as context, and then finishes the settings screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Utils.LoginOutUtil;

class MySettingActivity$1 implements View.OnClickListener {
    final /* synthetic */ MySettingActivity this$0;
    final /* synthetic */ AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12276, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$1(MySettingActivity this$0, AlertDialog alertDialog) {
        this.this$0 = this$0;
        this.val$dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
        // Logout runs before finish() while the activity is still the live context passed to the
        // utility.
        LoginOutUtil.LoginOut(this$0);
        this$0.finish();
    }
}
