/*
 * Receives the finished password from PasswordView and hands it to isPayPass through the static
 * accessors, with the activity's token as the first argument. The reply to the server check
 * arrives in HomeAccountCashActivity$6.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.PasswordView;

class HomeAccountCashActivity$4 implements PasswordView.getPasswordCallBack {
    static {
        fixHelper.fixfunc(new int[]{11747, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$4(HomeAccountCashActivity activity) {
        this.this$0 = activity;
    }

    final HomeAccountCashActivity this$0;

    @Override
    public void getPwd(String pwd) {
        HomeAccountCashActivity.access$1500(this$0, HomeAccountCashActivity.access$1400(this$0), pwd);
    }
}
