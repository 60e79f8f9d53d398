package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Work posted from VerCodeCallback. It is the outer object for the two runnables that follow.
 */
class VerCodeRunnable implements Runnable {
    final VerCodeCallback outer;

    static {
        // Binds run, the only native method here.
        fixHelper.fixfunc(new int[]{11137, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VerCodeRunnable(VerCodeCallback outer) {
        this.outer = outer;
    }

    @Override
    public native void run();
}
