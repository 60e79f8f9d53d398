/*
 * Confirm button of the date picker. It joins the wheel choices into a yyyy-MM month, shows it on
 * the month label, closes the picker and reloads page 1 as type 2.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeSkyBillListActivity$8 implements View.OnClickListener {
     final HomeSkyBillListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11657, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$8(HomeSkyBillListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // The month text is already zero-padded, so a year text plus "-" plus "06" has the same
        // form as the drop-down entries.
        HomeSkyBillListActivity.access$402(this$0, this$0.yearwheelViewSelect + "-" + this$0.monthwheelViewSelect);
        HomeSkyBillListActivity.access$900(this$0).setText(HomeSkyBillListActivity.access$400(this$0));
        HomeSkyBillListActivity.access$1100(this$0).dismiss();
        HomeSkyBillListActivity.access$800(this$0, HomeSkyBillListActivity.access$200(this$0), 2);
    }
}
