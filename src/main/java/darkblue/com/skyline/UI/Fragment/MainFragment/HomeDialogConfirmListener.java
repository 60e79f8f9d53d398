/*
 * Confirm-button handler for the seller-application explanation dialog built in
 * HomeFragment.showDialog. It closes the dialog, then starts MyApplySellerAutoActivity from the
 * fragment, where the application form is filled in.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.Activity.My.MyApplySellerAutoActivity;

class HomeDialogConfirmListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    final AlertDialog dialog;

    // binds the native method bodies of this class
    static {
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
    public void onClick(View v) {
        // Closing before launching means the dialog is already gone when the user comes back from
        // the form.
        dialog.dismiss();
        homeFragment.startActivity(new Intent(homeFragment.getActivity(), MyApplySellerAutoActivity.class));
    }
}
