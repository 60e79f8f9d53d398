/*
 * Back-arrow listener for HomeAccountBalanceDetailActivity: a click finishes that activity and
 * returns to whichever screen opened it. It holds only the activity reference that addListener
 * passes in when it attaches the listener to the back icon.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeAccountBalanceDetailActivity$2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{12569, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountBalanceDetailActivity$2(HomeAccountBalanceDetailActivity activity) {
        this.this$0 = activity;
    }

    final HomeAccountBalanceDetailActivity this$0;

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
