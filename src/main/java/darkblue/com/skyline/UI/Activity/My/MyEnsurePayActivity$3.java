/*
 * Cancel button of the overdue-credit dialog: it only dismisses the dialog, so nothing is passed
 * to the cashier.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

/**
 * dialog 按钮点击事件
 */
class MyEnsurePayActivity$3 implements View.OnClickListener{
    final MyEnsurePayActivity this$0;

    /**
     * Dialog this button belongs to, captured when showDialog builds it.
     */
    final AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{11807, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyEnsurePayActivity$3(MyEnsurePayActivity activity, AlertDialog dialog){
        this.this$0 = activity;this.val$dialog = dialog;
    }
    //取消: 留在确认订单页
    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
    }
}
