/*
 * End of the countdown: restores the get-code label, re-enables the button, and resets the counter
 * to 60 for the next request.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class VerCodeRunnableTwo implements Runnable {
    final VerCodeRunnable outer;

    static {
        fixHelper.fixfunc(new int[]{11980, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VerCodeRunnableTwo(VerCodeRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.outer.tvDialogGetCode.setText("获取验证码");
        outer.outer.outer.tvDialogGetCode.setEnabled(true);
        // Resetting here means an early stop from onStop still leaves a full 60 for the next
        // request.
        outer.outer.outer.outer.time = 60;
    }
}
