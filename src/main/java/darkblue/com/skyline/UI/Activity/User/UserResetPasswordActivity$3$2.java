/*
 * Runs on the UI thread after the countdown loop ends. It re-enables the get-code button with a
 * retry label and resets time and the result flag, so a later showTime() call can start a fresh
 * countdown.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class UserResetPasswordActivity$3$2 implements java.lang.Runnable {
    final UserResetPasswordActivity$3 this$1;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12817, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserResetPasswordActivity$3$2(UserResetPasswordActivity$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        //倒计时结束，恢复按钮
        UserResetPasswordActivity activity = this$1.this$0;
        UserResetPasswordActivity.access$400(activity).setText("重新获取");
        UserResetPasswordActivity.access$400(activity).setEnabled(true);
        // These values match the field defaults; if result stayed false, the next worker loop
        // would end without a single tick.
        UserResetPasswordActivity.access$302(activity, 60);
        UserResetPasswordActivity.access$202(activity, true);
    }
}
