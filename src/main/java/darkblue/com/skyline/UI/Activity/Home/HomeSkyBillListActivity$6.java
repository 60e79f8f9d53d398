/*
 * Stores the month wheel's final choice, a two-digit text such as "06", in monthwheelViewSelect
 * for the date picker's confirm button. Moves still in progress are ignored.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.WheelView;

class HomeSkyBillListActivity$6 implements WheelView.OnSelectListener {
     final HomeSkyBillListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11722, 11723});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$6(HomeSkyBillListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void selecting(int id, String text) {
    }

    /**
     * An untouched wheel leaves the current month that showDateWindow wrote before attaching this
     * listener.
     */
    @Override
    public void endSelect(int id, String text) {
        this$0.monthwheelViewSelect = text;
    }
}
