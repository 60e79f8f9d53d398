/*
 * One countdown tick, posted to the UI thread by UserResetPasswordActivity$3 once per loop pass.
 * While time is above zero, it shows the current value on the get-code button and decrements it.
 * At zero it clears the result flag, which ends the worker loop.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class UserResetPasswordActivity$3$1 implements java.lang.Runnable {
    final UserResetPasswordActivity$3 this$1;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12913, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserResetPasswordActivity$3$1(UserResetPasswordActivity$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        UserResetPasswordActivity activity = this$1.this$0;
        if (UserResetPasswordActivity.access$300(activity) > 0) {
            // access$310 returns the value before decrementing, so with time at 60 the label reads
            // 60 and time becomes 59.
            UserResetPasswordActivity.access$400(activity).setText(UserResetPasswordActivity.access$310(activity) + "秒后重新获取");
        } else {
            UserResetPasswordActivity.access$202(activity, false);
        }
    }
}
