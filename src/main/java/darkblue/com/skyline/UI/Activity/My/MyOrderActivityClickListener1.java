/*
 * Click handler for the start-date field. It opens the activity's time picker in
 * CustomShowDialog.MODE_DATE_TIME mode, and the chosen time is written into tvStart.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.view.View;

import darkblue.com.skyline.UI.CustomView.CustomShowDialog;

class MyOrderActivityClickListener1 implements View.OnClickListener
{

    private final MyOrderActivity activity;

    MyOrderActivityClickListener1(MyOrderActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        MyOrderActivity.showDateSelect(activity, CustomShowDialog.MODE_DATE_TIME, MyOrderActivity.getTvStart(activity));
    }
}
