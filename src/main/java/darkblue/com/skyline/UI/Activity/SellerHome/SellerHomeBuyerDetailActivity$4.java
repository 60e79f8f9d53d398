/*
 * Confirm button of the call-buyer dialog. It holds the activity, the number to dial and the
 * dialog it belongs to. On click it closes the dialog and opens the phone dialer.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class SellerHomeBuyerDetailActivity$4 implements View.OnClickListener {
    final SellerHomeBuyerDetailActivity this$0;
    final String val$mobile;
    final AlertDialog val$dialog;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11861, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeBuyerDetailActivity$4(SellerHomeBuyerDetailActivity sellerHomeBuyerDetailActivity, String mobile, AlertDialog alertDialog) {
        this.this$0 = sellerHomeBuyerDetailActivity;
        this.val$mobile = mobile;
        this.val$dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before leaving the screen, so it is not still showing when the
        // user comes back.
        val$dialog.dismiss();
        // ACTION_DIAL only opens the dialer with the number filled in and places no call; for
        // example, the number 12345 becomes the URI "tel:12345".
        this$0.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + val$mobile)));
    }
}
