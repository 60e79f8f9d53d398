/*
 * Second stage of the reset flow, which receives the result of the verification-code check started
 * by next(). On success it chains a password reset call that uses the mobile and password captured
 * here, and passes itself to a UserResetPasswordActivity$1$1 callback so that callback can reach
 * the same dialog. On failure it closes the dialog and shows the error.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class UserResetPasswordActivity$1 implements UserModel.verifyUserTokenCallBack {
    final UserResetPasswordActivity this$0;
    final String val$mobile;
    final String val$pwd;
    final Dialog val$dialog;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12807, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserResetPasswordActivity$1(UserResetPasswordActivity activity, String mobile, String pwd, Dialog dialog) {
        this.this$0 = activity;
        val$mobile = mobile;
        val$pwd = pwd;
        val$dialog = dialog;
    }

    @Override
    public void verifyUserToken(NoResultMsg noResultMsg) {
        if (noResultMsg.isSuccess()) {
            //验证码正确，重置密码
            UserModel.resetPassword(val$mobile, val$pwd, new UserResetPasswordActivity$1$1(this));
        } else {
            // The dialog is closed here only on failure; on success it stays open until
            // UserResetPasswordActivity$1$1 dismisses it after the reset reply.
            val$dialog.dismiss();
            ToastUtil.showTip(this$0, noResultMsg.getErrMsg());
        }
    }
}
