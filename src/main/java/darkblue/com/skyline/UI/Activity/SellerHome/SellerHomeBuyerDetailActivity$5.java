/*
 * Cancel button of the call-buyer dialog. It only dismisses the dialog instance passed to its
 * constructor and leaves the buyer detail screen open.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class SellerHomeBuyerDetailActivity$5 implements View.OnClickListener {
    final SellerHomeBuyerDetailActivity this$0;
    final AlertDialog val$dialog;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11904, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeBuyerDetailActivity$5(SellerHomeBuyerDetailActivity sellerHomeBuyerDetailActivity, AlertDialog alertDialog) {
        this.this$0 = sellerHomeBuyerDetailActivity;
        this.val$dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        val$dialog.dismiss();
    }
}
