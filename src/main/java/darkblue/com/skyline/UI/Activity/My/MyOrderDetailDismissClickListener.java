/*
 * Negative button of the call confirm dialog, which it dismisses without dialing. It is needed
 * because the custom listener replaces the button's built-in dismiss.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.support.v7.app.AlertDialog;
import android.view.View;

class MyOrderDetailDismissClickListener implements View.OnClickListener
{

    private final MyOrderDetailActivity activity;
    private final AlertDialog dialog;

    MyOrderDetailDismissClickListener(MyOrderDetailActivity activity, AlertDialog alertDialog)
    {
        this.activity = activity;
        dialog = alertDialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
