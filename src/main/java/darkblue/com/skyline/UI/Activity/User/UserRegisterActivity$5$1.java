/*
 * Posted to the UI thread once per second by the countdown in $5. It writes the seconds left in
 * time onto the get-code button, counting from 60 on the first tick.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class UserRegisterActivity$5$1 implements Runnable {
    final UserRegisterActivity$5 this$1;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12819, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserRegisterActivity$5$1(UserRegisterActivity$5 countdown) {
        this.this$1 = countdown;
    }

    @Override
    public void run() {
        UserRegisterActivity.access$1000(this$1.this$0).setText(UserRegisterActivity.access$900(this$1.this$0) + "秒后重新获取");
    }
}
