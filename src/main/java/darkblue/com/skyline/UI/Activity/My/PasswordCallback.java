/*
 * Receives the finished password from the keypad and sends it to MyCashierActivity.isPayPass,
 * which has the server check it before any balance payment.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.PasswordView;

//密码的回到监听
class PasswordCallback implements PasswordView.getPasswordCallBack {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12670, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PasswordCallback(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void getPwd(String pwd) {
        // The token comes from the activity's field, which initData set from TokenUtils.
        outer.isPayPass(outer.token, pwd);
    }
}
