/*
 * Stores the server's pay-password status in the activity. onResume asks for it each time the
 * screen comes back, and payByBalance reads it.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.UserPwdBean;
import darkblue.com.skyline.Model.UserModel;

class UserPwdCallback implements UserModel.getUserPWDCallBack {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{11789, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserPwdCallback(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void getUserPWD(UserPwdBean bean) {
        if (bean.isSuccess()) {
            // The result string is stored as-is. payByBalance treats only "0" as "not set", and a
            // failed reply keeps the previous value.
            outer.isSettingPayPwd = bean.getResult();
        }
    }
}
