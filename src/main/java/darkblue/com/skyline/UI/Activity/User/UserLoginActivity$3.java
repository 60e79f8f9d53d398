/*
 * Logs the result of setting the user's mobile number as the push alias in saveUserInfo. A code of
 * 0 is logged as success and any other code as a failure with that code, with no retry and no
 * change to app state.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.ali.fixHelper;

import java.util.Set;

class UserLoginActivity$3 implements TagAliasCallback {
    final UserLoginActivity this$0;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12361, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserLoginActivity$3(UserLoginActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        Log.d("UserLoginActivity", "推送别名 " + alias + (code == 0 ? " 设置成功" : " 设置失败:" + code));
    }
}
