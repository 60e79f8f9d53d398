/*
 * Receives the pay-password status that HomeAccountCashActivity queries on every resume and, on
 * success, stores the result string in isSettingPayPwd. A failed reply leaves the previous value
 * in place, which is null before the first success.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.UserPwdBean;
import darkblue.com.skyline.Model.UserModel;

class HomeAccountCashActivity$12 implements UserModel.getUserPWDCallBack {
    static {
        fixHelper.fixfunc(new int[]{11603, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$12(HomeAccountCashActivity activity) {
        this.this$0 = activity;
    }
    final HomeAccountCashActivity this$0;

    //"0" 未设置支付密码, "1" 已设置
    @Override
    public void getUserPWD(UserPwdBean userPwd) {
        if (userPwd.isSuccess()) {
            HomeAccountCashActivity.access$1802(this$0, userPwd.getResult());
        }
    }
}
