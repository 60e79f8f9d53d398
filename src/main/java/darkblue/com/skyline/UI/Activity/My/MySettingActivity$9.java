/*
 * Receives the typed password from the password view and sends it with the token cached in
 * onResume. The new-password flag set by the dialog buttons picks the request: true saves the
 * digits as a new password, false verifies them as the existing one.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.PasswordView;

class MySettingActivity$9 implements PasswordView.getPasswordCallBack {
    final /* synthetic */ MySettingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12639, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$9(MySettingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getPwd(String pwd) {
        if (MySettingActivity.access$200(this$0)) {
            MySettingActivity.access$400(this$0, MySettingActivity.access$300(this$0), pwd);
        } else {
            MySettingActivity.access$500(this$0, MySettingActivity.access$300(this$0), pwd);
        }
    }
}
