/*
 * Runnable that CKbdActivity.onStop posts to its main handler. When it runs, it checks whether the
 * app's process has left the foreground. If it has, it sends message 1 to the activity's handler,
 * which closes the keyboard.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

class CKbdActivity$7 implements Runnable {
    final CKbdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{2309, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    CKbdActivity$7(CKbdActivity cKbdActivity) {
        this.this$0 = cKbdActivity;
    }

    // onStop 之后：应用已转入后台则关闭键盘 (1 = CKBD_ACTIVITY_CLOSE)
    @Override
    public void run() {
        if (CKbdActivity.isApplicationBackground(CKbdActivity.access$12(this$0))) {
            CKbdActivity.access$20(this$0).sendEmptyMessage(1);
        }
    }
}
