/*
 * Callback for the account login started in UserLoginActivity.onClick, carrying the loading dialog
 * and the trimmed credentials. On success it stores the session and then logs in to the chat
 * server with the same user name and password. On failure it shows the server's error text and
 * leaves the user on the form.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.UserLoginSuccessBean;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class UserLoginActivity$1 implements UserModel.getUserLoginResult {
    final UserLoginActivity this$0;
    final Dialog val$dialog;
    final String val$userName;
    final String val$passWord;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12444, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserLoginActivity$1(UserLoginActivity activity, Dialog dialog, String userName, String passWord) {
        this.this$0 = activity;
        this.val$dialog = dialog;
        this.val$userName = userName;
        this.val$passWord = passWord;
    }

    @Override
    public void getUserLoginResult(UserLoginSuccessBean result) {
        // Dismissed before the branch, so the spinner closes on both outcomes.
        val$dialog.dismiss();
        if (result.isSuccess()) {
            // saveUserInfo runs before signIn. The true flag is what gets stored under isEMLogin.
            UserLoginActivity.access$100(this$0, result, true);
            UserLoginActivity.access$000(this$0, val$userName, val$passWord);
        } else {
            ToastUtil.showTip(this$0, result.getErrMsg());
        }
    }
}
