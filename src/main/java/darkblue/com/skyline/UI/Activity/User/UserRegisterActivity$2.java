/*
 * Back-arrow listener for the register screen. It finishes the activity directly, unlike the
 * hardware back key, which first closes an open area picker.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class UserRegisterActivity$2 implements View.OnClickListener {
    final UserRegisterActivity this$0;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12865, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserRegisterActivity$2(UserRegisterActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
