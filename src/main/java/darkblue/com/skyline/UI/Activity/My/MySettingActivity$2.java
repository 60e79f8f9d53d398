/*
 * Cancel button of the logout dialog. It dismisses the dialog and re-enables the logout button
 * that onClick disabled before showing it; without this, the button would stay disabled for the
 * life of the screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MySettingActivity$2 implements View.OnClickListener {
    final /* synthetic */ MySettingActivity this$0;
    final /* synthetic */ AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12306, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$2(MySettingActivity this$0, AlertDialog alertDialog) {
        this.this$0 = this$0;
        this.val$dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
        MySettingActivity.access$100(this$0).setEnabled(true);
    }
}
