/*
 * Click handler for the confirm button of the prompt dialog built in MyOrderAdapter. It keeps that
 * dialog and closes it when clicked, with no other effect.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MyOrderAdapter$1 implements View.OnClickListener {
    final MyOrderAdapter adapter;
    final AlertDialog dialog;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{4136, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyOrderAdapter$1(MyOrderAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // Dismissing ends the dialog shown by AlertDialog.Builder.show, and nothing is reported
        // back to the adapter.
        dialog.dismiss();
    }
}
