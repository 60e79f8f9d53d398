/*
 * Click handler for the cancel button of the prompt dialog built in MyOrderAdapter. It keeps that
 * dialog and closes it when clicked, with no other effect.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MyOrderAdapter$2 implements View.OnClickListener {
    final MyOrderAdapter adapter;
    final AlertDialog dialog;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{4095, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyOrderAdapter$2(MyOrderAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // Behaves like the confirm handler, so both buttons simply close the dialog.
        dialog.dismiss();
    }
}
