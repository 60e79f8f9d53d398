/*
 * Handles the reply to the password reset request that UserResetPasswordActivity$1 sends once the
 * code check passes. It closes the submit dialog, then either shows a success tip and finishes the
 * activity or shows the error message from the server.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class UserResetPasswordActivity$1$1 implements UserModel.verifyUserTokenCallBack {
    final UserResetPasswordActivity$1 this$1;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{13051, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserResetPasswordActivity$1$1(UserResetPasswordActivity$1 outer) {
        this.this$1 = outer;
    }

    @Override
    public void verifyUserToken(NoResultMsg noResultMsg) {
        // The dialog is closed before the branch, so it goes away on both success and failure.
        this$1.val$dialog.dismiss();
        if (noResultMsg.isSuccess()) {
            ToastUtil.showTip(this$1.this$0, "密码重置成功，请重新登录");
            this$1.this$0.finish();
        } else {
            ToastUtil.showTip(this$1.this$0, noResultMsg.getErrMsg());
        }
    }
}
