/*
 * Runs on the UI thread after the countdown loop ends and makes the get-code view usable for
 * another request. It relabels and enables the view, resets the count to 60 and sets the loop flag
 * back to true. Without that reset flag, the thread started by the next showTime call would exit
 * at once.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class MySettingForgetPayPwdActivity$5$2
        implements Runnable {
    final MySettingForgetPayPwdActivity$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{13028, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$5$2(MySettingForgetPayPwdActivity$5 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        //倒计时结束，恢复按钮
        MySettingForgetPayPwdActivity activity = this$1.this$0;
        MySettingForgetPayPwdActivity.access$700(activity).setText("重新获取");
        MySettingForgetPayPwdActivity.access$700(activity).setEnabled(true);
        MySettingForgetPayPwdActivity.access$602(activity, 60);
        MySettingForgetPayPwdActivity.access$502(activity, true);
    }
}
