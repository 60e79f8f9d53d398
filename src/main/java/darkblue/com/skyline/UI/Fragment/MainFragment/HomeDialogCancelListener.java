/*
 * Click listener for a dialog's cancel button that only dismisses the dialog it was built with. It
 * is attached by HomeFragment.showDialog and by the rejected-application dialog in
 * HomeApplyStatusCallback. Each dialog needs its own instance, because the dialog is fixed when
 * the listener is constructed.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class HomeDialogCancelListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    final AlertDialog dialog;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12369, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeDialogCancelListener(HomeFragment homeFragment, AlertDialog dialog) {
        this.homeFragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
