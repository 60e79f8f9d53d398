/*
 * Receives the finished password from the password view and submits it, together with the token
 * read in onCreate, to be saved as the new pay password. The $10 callback handles the reply and
 * closes the screen on success.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.PasswordView;

class MySettingForgetPayPwdActivity$8
        implements PasswordView.getPasswordCallBack {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11164, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$8(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getPwd(String pwd) {
        MySettingForgetPayPwdActivity.access$1000(this$0, pwd, MySettingForgetPayPwdActivity.access$900(this$0));
    }
}
