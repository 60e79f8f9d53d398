/*
 * Click handler for the picker's add-card tile. It only forwards to the activity's
 * getInfoBindLimit, which asks the server whether another card may be bound before the add form
 * opens.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeAccountCashSelectActivity$4 implements View.OnClickListener {
    final HomeAccountCashSelectActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12492, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashSelectActivity$4(HomeAccountCashSelectActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        HomeAccountCashSelectActivity.access$300(this$0);
    }
}
