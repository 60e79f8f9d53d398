/*
 * Worker-thread body of the resend countdown that showTime starts. Each pass posts one tick to the
 * UI thread and sleeps for a second, and the loop runs while the activity's flag is set. Once the
 * flag is cleared, it posts the restore step a single time. The count and the flag are changed
 * only in the posted steps; this thread only reads the flag.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class MySettingForgetPayPwdActivity$5
        implements Runnable {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12883, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$5(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        //每秒刷新一次倒计时，计到 0 时停止
        while (MySettingForgetPayPwdActivity.access$500(this$0)) {
            this$0.runOnUiThread(new MySettingForgetPayPwdActivity$5$1(this));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt only cuts that one sleep short; the loop goes on for as long as the
                // flag stays set.
                e.printStackTrace();
            }
        }
        this$0.runOnUiThread(new MySettingForgetPayPwdActivity$5$2(this));
    }
}
