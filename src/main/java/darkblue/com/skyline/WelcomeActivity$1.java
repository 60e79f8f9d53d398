/*
 * Click listener for the welcome screen's button; each click calls launchHomeScreen through
 * access$000, opening the login screen and finishing the activity whatever page is showing.
 */
package darkblue.com.skyline;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class WelcomeActivity$1 implements View.OnClickListener {
    final WelcomeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12909, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WelcomeActivity$1(WelcomeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        WelcomeActivity.access$000(this.this$0);
    }
}
