/*
 * Logs the outcome of the chat-server login made by signIn. Neither success nor error changes app
 * state or the navigation already driven by the account login, and progress updates are ignored.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.hyphenate.EMCallBack;

class UserLoginActivity$4 implements EMCallBack {
    final UserLoginActivity this$0;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12261, 12262, 12263});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserLoginActivity$4(UserLoginActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess() {
        Log.d("UserLoginActivity", "登录聊天服务器成功");
    }

    @Override
    public void onError(int code, String message) {
        Log.d("UserLoginActivity", "登录聊天服务器失败:" + code + " " + message);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
