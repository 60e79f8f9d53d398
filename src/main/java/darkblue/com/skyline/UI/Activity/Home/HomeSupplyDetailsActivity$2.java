/*
 * Confirm button of the call dialog. It closes the dialog, then opens the phone dialer with "tel:"
 * plus the supplier phone stored by the detail callback. ACTION_DIAL only fills in the number; the
 * user still places the call.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class HomeSupplyDetailsActivity$2 implements View.OnClickListener {
    final AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{11628, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeSupplyDetailsActivity$2(HomeSupplyDetailsActivity activity, AlertDialog alertDialog) {
        this.this$0 = activity;
        this.val$dialog = alertDialog;
    }

    public void onClick(View v) {
        val$dialog.dismiss();
        this$0.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + HomeSupplyDetailsActivity.access$800(this$0))));
    }
    final HomeSupplyDetailsActivity this$0;
}
