/*
 * Handles the log-out button in the seller identity dialog.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Utils.LoginOutUtil;

class SellerMyFragment$3 implements View.OnClickListener {
    final SellerMyFragment this$0;
    final AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12213, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerMyFragment$3(SellerMyFragment sellerMyFragment, AlertDialog alertDialog) {
        this.this$0 = sellerMyFragment;
        this.val$dialog = alertDialog;
    }

    public void onClick(View v) {
        //退出登录
        val$dialog.dismiss();
        // The dialog has already been dismissed when LoginOutUtil.LoginOut runs with the host
        // activity.
        LoginOutUtil.LoginOut(this$0.getActivity());
    }
}
