/*
 * Positive button of the call confirm dialog: it opens the dialer with a tel: URI built from the
 * phone number, then closes the dialog. ACTION_DIAL only fills in the number, so no call
 * permission is needed.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

class MyOrderDetailCallClickListener implements View.OnClickListener {
    private final MyOrderDetailActivity activity;
    private final String phone;
    private final AlertDialog dialog;

    MyOrderDetailCallClickListener(MyOrderDetailActivity activity, String phone, AlertDialog alertDialog) {
        this.activity = activity;
        this.phone = phone;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
