package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * This Runnable holds its enclosing activity so that its native run can reach the activity's
 * fields.
 */
class CKbdActivity$7 implements Runnable {
    final CKbdActivity this$0;

    static {
        // This binds the native run before the class is first used.
        fixHelper.fixfunc(new int[]{2309, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    CKbdActivity$7(CKbdActivity cKbdActivity) {
        this.this$0 = cKbdActivity;
    }

    @Override
    public native void run();
}
