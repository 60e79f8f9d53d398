package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

/**
 * Like the cancel listener, tied to one fragment and one dialog for its whole life.
 */
class HomeDialogConfirmListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    final AlertDialog dialog;

    // binds the native method bodies of this class
    static {
        // Binds the single native onClick below.
        fixHelper.fixfunc(new int[]{12303, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeDialogConfirmListener(HomeFragment homeFragment, AlertDialog dialog) {
        this.homeFragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View v);
}
