/*
 * Handles the server's reply to the login-password change. On success it shows the
 * changed-password tip and closes the screen. On failure it shows the server's error and leaves
 * the screen open, so the user can retry.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingPasswordActivity$1
        implements MyModel.setPayPwdCallBack {
    final MySettingPasswordActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12526, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingPasswordActivity$1(MySettingPasswordActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void setPayPwd(NoResultMsg msg) {
        if (msg.isSuccess()) {
            ToastUtil.showTip(this$0, "登录密码修改成功");
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, msg.getErrMsg());
        }
    }
}
