/*
 * Confirm button of the "set a pay password first" prompt: it closes the prompt and opens the
 * pay-password settings screen for a result.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

/**
 * 对弹出框 dialog 点击事件 的 监听
 */

class DialogButtonOneListener implements View.OnClickListener {

    final MyCashierActivity outer;
    final AlertDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{12311, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DialogButtonOneListener(MyCashierActivity outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //去设置支付密码, 设好回到收银台(onActivityResult)
        dialog.dismiss();
        // The request code must match the one MyCashierActivity.onActivityResult tests for; only
        // then does the cashier mark the password as set and open the password layer.
        outer.startActivityForResult(new Intent(outer, MySettingPayPasswordActivity.class), MySettingPayPasswordActivity.IS_RESET_PAY_PWD_STATUS);
    }
}
