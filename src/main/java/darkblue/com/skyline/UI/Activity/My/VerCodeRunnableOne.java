/*
 * One countdown tick: writes the seconds left onto the get-code button.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

//将获取的验证码，发送到服务器验证
class VerCodeRunnableOne implements Runnable {
    final VerCodeRunnable outer;

    static {
        fixHelper.fixfunc(new int[]{12152, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VerCodeRunnableOne(VerCodeRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // time is read when this runs on the UI thread, so the label shows the value at that
        // moment.
        outer.outer.outer.tvDialogGetCode.setText(outer.outer.outer.outer.time + "秒后重新获取");
    }
}
