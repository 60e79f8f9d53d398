/*
 * Countdown body that runs on the background thread started by showTime. It posts the label
 * update, sleeps one second and decrements time until time reaches 0, then resets time to 60 and
 * posts the end-of-countdown update. Starting from 60, this gives 60 updates showing 60 down to 1.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;
import android.os.SystemClock;

import com.ali.fixHelper;

class UserRegisterActivity$5 implements Runnable {
    final UserRegisterActivity this$0;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12949, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserRegisterActivity$5(UserRegisterActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        while (UserRegisterActivity.access$900(this$0) > 0) {
            this$0.runOnUiThread(new UserRegisterActivity$5$1(this));
            // The sleep happens off the UI thread, and each label change is posted back with
            // runOnUiThread.
            SystemClock.sleep(1000);
            UserRegisterActivity.access$910(this$0);
        }
        // The reset happens before $5$2 re-enables requests, so the next countdown again starts
        // from 60.
        UserRegisterActivity.access$902(this$0, 60);
        this$0.runOnUiThread(new UserRegisterActivity$5$2(this));
    }
}
