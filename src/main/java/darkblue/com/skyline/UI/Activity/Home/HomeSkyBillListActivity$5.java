/*
 * Keeps the year wheel's final choice in yearwheelViewSelect, where the date picker's confirm
 * button joins it with the month. Positions passed while scrolling are ignored.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.WheelView;

class HomeSkyBillListActivity$5 implements WheelView.OnSelectListener {
     final HomeSkyBillListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11770, 11771});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$5(HomeSkyBillListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void selecting(int id, String text) {
    }

    /**
     * If the wheel is never moved, the field keeps the current year that showDateWindow wrote.
     */
    @Override
    public void endSelect(int id, String text) {
        this$0.yearwheelViewSelect = text;
    }
}
