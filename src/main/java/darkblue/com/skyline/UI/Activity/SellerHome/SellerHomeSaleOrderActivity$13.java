/*
 * Writes the date chosen in the time picker into the start or end text field that this listener
 * was created for, as yyyy-MM-dd text.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;
import darkblue.com.skyline.Utils.DateUtil;

class SellerHomeSaleOrderActivity$13 implements TimePickerView.OnTimeSelectListener {
    final SellerHomeSaleOrderActivity this$0;

    final TextView val$tv;

    final int val$type;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{12126, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$13(SellerHomeSaleOrderActivity this$0, TextView tv, int type) {
        super();
        this.this$0 = this$0;
        this.val$tv = tv;
        this.val$type = type;
    }

    public void onTimeSelect(Date date, View v) {
        // Only the text changes here; startTi and endTi are copied from these fields when the
        // confirm button is pressed, so a picked date has no effect on loading until then.
        val$tv.setText(DateUtil.getTime("yyyy-MM-dd", date.getTime()));
    }
}
