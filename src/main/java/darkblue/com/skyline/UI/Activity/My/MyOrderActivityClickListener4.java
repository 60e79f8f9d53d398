/*
 * Click handler that opens the activity's time picker in CustomShowDialog.MODE_DATE_TIME mode
 * aimed at the end field, so the picked time is written into tvEnd.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.view.View;

import darkblue.com.skyline.UI.CustomView.CustomShowDialog;

class MyOrderActivityClickListener4 implements View.OnClickListener
{

    private final MyOrderActivity activity;

    MyOrderActivityClickListener4(MyOrderActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        MyOrderActivity.showDateSelect(activity, CustomShowDialog.MODE_DATE_TIME, MyOrderActivity.getTvEnd(activity));
    }
}
