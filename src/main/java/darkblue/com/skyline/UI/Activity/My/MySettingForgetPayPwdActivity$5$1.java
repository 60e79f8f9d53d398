/*
 * Runs on the UI thread once per countdown tick. While seconds remain it shows the current count
 * on the get-code view and then decrements it, so a count starting at 60 shows 60, 59 and so on
 * down to 1. At 0 it clears the loop flag so the worker thread stops.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class MySettingForgetPayPwdActivity$5$1
        implements Runnable {
    final MySettingForgetPayPwdActivity$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{12971, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$5$1(MySettingForgetPayPwdActivity$5 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        MySettingForgetPayPwdActivity activity = this$1.this$0;
        if (MySettingForgetPayPwdActivity.access$600(activity) > 0) {
            MySettingForgetPayPwdActivity.access$700(activity).setText(MySettingForgetPayPwdActivity.access$610(activity) + "秒后重新获取");
        } else {
            MySettingForgetPayPwdActivity.access$502(activity, false);
        }
    }
}
