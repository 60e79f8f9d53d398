/*
 * Background countdown started by showTime(). While the activity's result flag stays true, it
 * posts a tick to the UI thread and sleeps one second. When the loop ends, it posts the restore
 * step.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class UserResetPasswordActivity$3 implements java.lang.Runnable {
    final UserResetPasswordActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12647, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserResetPasswordActivity$3(UserResetPasswordActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        //每秒刷新一次倒计时，计到 0 时停止
        while (UserResetPasswordActivity.access$200(this$0)) {
            this$0.runOnUiThread(new UserResetPasswordActivity$3$1(this));
            try {
                // An interrupt only prints the stack trace; the loop keeps running until the flag
                // is cleared.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        this$0.runOnUiThread(new UserResetPasswordActivity$3$2(this));
    }
}
