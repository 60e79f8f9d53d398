/*
 * Handles the "重新申请" button of the rejected-application dialog. It closes the dialog, then asks
 * HomeModel to remove the application identified by shopId using the fragment's token. The outcome
 * goes to HomeApplySellerResultCallback, which reaches the fragment back through this listener.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.HomeModel;

class HomeApplySellerListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    final String status, shopId;
    final AlertDialog dialog;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12445, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeApplySellerListener(HomeFragment homeFragment, String status, String shopId, AlertDialog dialog) {
        this.homeFragment = homeFragment;
        this.status = status;
        this.shopId = shopId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the request starts, so it is gone whatever the removal
        // returns.
        dialog.dismiss();
        //先删除未通过的申请
        HomeModel.removeShop(HomeFragment.access$1400(homeFragment), shopId, new HomeApplySellerResultCallback(this));
    }
}
