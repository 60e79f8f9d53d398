/*
 * Cancel button of the seller-message dialog: closes it without submitting anything.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeQuickOrderActivity$11 implements View.OnClickListener {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12131, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$11(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the dialog field at click time; showDialog() assigns it just before wiring this
        // listener.
        HomeQuickOrderActivity.access$2100(this$0).dismiss();
    }
}
