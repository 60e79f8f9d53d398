/*
 * Confirm button of the "no payment password yet" prompt; it closes the dialog and opens the input
 * overlay in new-password mode.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MySettingActivity$12 implements View.OnClickListener {
    final /* synthetic */ MySettingActivity this$0;
    final /* synthetic */ AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{11161, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$12(MySettingActivity this$0, AlertDialog alertDialog) {
        this.this$0 = this$0;
        this.val$dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        //现在设置: 输入的是新密码
        val$dialog.dismiss();
        // True makes the password callback send the next digits to setPayPwd instead of checking
        // them as an existing password.
        MySettingActivity.access$202(this$0, true);
        MySettingActivity.access$000(this$0).setVisibility(View.VISIBLE);
    }
}
