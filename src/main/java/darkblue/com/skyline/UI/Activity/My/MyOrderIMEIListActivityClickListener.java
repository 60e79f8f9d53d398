/*
 * Back button handler for MyOrderIMEIListActivity; it finishes the activity and returns to the
 * previous screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.view.View;

class MyOrderIMEIListActivityClickListener implements View.OnClickListener
{

    private final MyOrderIMEIListActivity activity;

    MyOrderIMEIListActivityClickListener(MyOrderIMEIListActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
