/*
 * Background countdown for the get-code button. Once a second it posts a label update to the UI
 * thread, and when it stops it posts a reset that re-enables the button.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.SystemClock;

import com.ali.fixHelper;

class VerCodeRunnable implements Runnable {
    final VerCodeCallback outer;

    static {
        fixHelper.fixfunc(new int[]{11137, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VerCodeRunnable(VerCodeCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        //倒计时线程, 每秒刷新一次, 离开或关闭页面即停
        MyCashierActivity activity = outer.outer.outer;
        // Starting at 60, the loop shows 60, 59 and so on down to 1, then exits when time reaches
        // 0. If the activity stops or finishes, the loop ends early.
        while (activity.result && !activity.isFinishing() && activity.time > 0) {
            activity.runOnUiThread(new VerCodeRunnableOne(this));
            // Sleeps on this worker thread. Only the posted runnables touch views, because views
            // must be changed on the UI thread.
            SystemClock.sleep(1000);
            activity.time--;
        }
        // Runs on every exit, whether the count finished or the screen stopped, so the button
        // never stays disabled.
        activity.runOnUiThread(new VerCodeRunnableTwo(this));
    }
}
