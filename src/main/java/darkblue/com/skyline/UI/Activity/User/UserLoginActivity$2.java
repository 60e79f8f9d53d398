package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.UserPwdBean;
import darkblue.com.skyline.Model.UserModel;

/**
 * Callback that receives the password lookup result for this login screen.
 */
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
    public native void getUserPWD(UserPwdBean result);
}
