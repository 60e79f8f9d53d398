/*
 * "Change" option of the payment-password menu. It closes the menu and opens the input overlay to
 * verify the current password.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MySettingActivity$3 implements View.OnClickListener {
    final /* synthetic */ MySettingActivity this$0;
    final /* synthetic */ AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12371, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$3(MySettingActivity this$0, AlertDialog alertDialog) {
        this.this$0 = this$0;
        this.val$dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        //修改: 先验证原支付密码
        val$dialog.dismiss();
        // False routes the next digits to isPayPass. That call checks them against the existing
        // password before the change screen opens.
        MySettingActivity.access$202(this$0, false);
        MySettingActivity.access$000(this$0).setVisibility(View.VISIBLE);
    }
}
