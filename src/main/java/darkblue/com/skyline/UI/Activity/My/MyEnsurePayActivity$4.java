/*
 * Confirm button of the overdue-credit dialog: dismisses it and opens the cashier with the order
 * serialized to JSON and the overdue flag set.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;
import com.google.gson.Gson;

/**
 * dialog 按钮点击事件
 */
class MyEnsurePayActivity$4 implements View.OnClickListener{
    final MyEnsurePayActivity this$0;

    final AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{11782, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyEnsurePayActivity$4(MyEnsurePayActivity activity, AlertDialog dialog){
        this.this$0 = activity;this.val$dialog = dialog;
    }
    //继续付款: 去收银台, 告知授信已逾期
    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
        // The order is read at click time, so the invoice and remark copied in just before
        // showDialog are included; the flag is 1 here whatever the actual overdue count.
        this$0.startActivity(new Intent(this$0, MyCashierActivity.class)
                .putExtra(MyCashierActivity.ORDER_INFO, new Gson().toJson(MyEnsurePayActivity.access$100(this$0)))
                .putExtra(MyCashierActivity.USER_IS_YU_QI, 1));
    }

}
