/*
 * Receives the pay-password status requested at the end of saveUserInfo. It caches that status in
 * preferences when the request succeeded, then opens MainActivity and closes the login screen.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.UserPwdBean;
import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.SPUtil;

class UserLoginActivity$2 implements UserModel.getUserPWDCallBack {
    final UserLoginActivity this$0;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12304, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserLoginActivity$2(UserLoginActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getUserPWD(UserPwdBean result) {
        if (result.isSuccess()) {
            //是否设置支付密码 0：未设置，1：已设置
            SPUtil.put(this$0, "isSettingPayPwd", result.getResult());
        }
        // Runs whether or not the lookup succeeded, so a failed status request still lets the user
        // into the main screen and the stored flag is simply not written.
        this$0.startActivity(new Intent(this$0, MainActivity.class));
        this$0.finish();
    }
}
