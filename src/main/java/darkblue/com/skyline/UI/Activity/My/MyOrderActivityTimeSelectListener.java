/*
 * Writes the time picked in a TimePickerView into the TextView it was built with, formatted by
 * DateUtil as yyyy/MM/dd HH:mm:ss.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;

import darkblue.com.skyline.Utils.DateUtil;

import java.util.Date;

class MyOrderActivityTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    private final MyOrderActivity activity;
    private final TextView tv;
    private final int type;

    MyOrderActivityTimeSelectListener(MyOrderActivity activity, TextView tv, int type) {
        this.activity = activity;
        this.tv = tv;
        this.type = type;
    }

    public void onTimeSelect(Date date, View view) {
        // Types 1 and 2 produce the same format; any other type leaves the text unchanged.
        if (type == 1) {
            tv.setText(DateUtil.getTime("yyyy/MM/dd HH:mm:ss", date.getTime()));
        } else if (type == 2) {
            tv.setText(DateUtil.getTime("yyyy/MM/dd HH:mm:ss", date.getTime()));
        }
    }
}
