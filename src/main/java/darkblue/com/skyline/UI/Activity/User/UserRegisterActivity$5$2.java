/*
 * Posted once the countdown ends. It sets result back to true so onClick again allows a code
 * request, then restores the button's retry label.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class UserRegisterActivity$5$2 implements Runnable {
    final UserRegisterActivity$5 this$1;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12912, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserRegisterActivity$5$2(UserRegisterActivity$5 countdown) {
        this.this$1 = countdown;
    }

    @Override
    public void run() {
        UserRegisterActivity.access$802(this$1.this$0, true);
        UserRegisterActivity.access$1000(this$1.this$0).setText("重新获取验证码");
    }
}
