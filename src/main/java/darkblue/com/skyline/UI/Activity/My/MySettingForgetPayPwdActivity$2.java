/*
 * Handles the reply to sending a reset code to the phone supplied by checkout: on success it shows
 * the sent-to prompt and starts the resend countdown, otherwise it shows the server's error. It
 * leaves the displayed number alone, since payByCreditGetCode has already shown the masked one.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingForgetPayPwdActivity$2
        implements UserModel.getVerCodeCallBack {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12970, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$2(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getVerCode(RegisterGetVerCode verCode) {
        if (verCode.isSuccess()) {
            MySettingForgetPayPwdActivity.access$000(this$0).setText("验证码已发送至");
            this$0.showTime();
        } else {
            ToastUtil.showTip(this$0, verCode.getErrMsg());
        }
    }
}
