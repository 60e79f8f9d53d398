/*
 * Cancel button of the date picker. It closes the picker window and leaves the selected month, the
 * label and the loaded list unchanged.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeSkyBillListActivity$7 implements View.OnClickListener {
     final HomeSkyBillListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11687, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$7(HomeSkyBillListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        HomeSkyBillListActivity.access$1100(this$0).dismiss();
    }
}
