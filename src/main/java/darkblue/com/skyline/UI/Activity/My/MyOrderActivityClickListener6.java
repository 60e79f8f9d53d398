/*
 * Click handler that asks the activity to show dialog DATE_DIALOG, which onCreateDialog builds as
 * a DatePickerDialog for the start date.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.view.View;

class MyOrderActivityClickListener6 implements View.OnClickListener {
    private final MyOrderActivity activity;

    MyOrderActivityClickListener6(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.showDialog(activity.DATE_DIALOG);

    }
}
