/*
 * Handles the reply to a request for a pay-password reset code sent to the account's own phone. On
 * success it shows the sent-to prompt and a masked copy of the number from the reply, then starts
 * the resend countdown. On failure it shows the server's error message.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingForgetPayPwdActivity$1
        implements UserModel.getVerCodeCallBack {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12989, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$1(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getVerCode(RegisterGetVerCode verCode) {
        if (!verCode.isSuccess()) {
            ToastUtil.showTip(this$0, verCode.getErrMsg());
            return;
        }
        String number = verCode.getResult().getNumber();
        MySettingForgetPayPwdActivity.access$000(this$0).setText("验证码已发送至");
        // Keeps the first three and last four digits of an 11-digit run, e.g. 13812345678 becomes
        // 138****5678; a string with no run of 11 digits is shown unchanged.
        MySettingForgetPayPwdActivity.access$200(this$0).setText(number.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        this$0.showTime();
    }
}
