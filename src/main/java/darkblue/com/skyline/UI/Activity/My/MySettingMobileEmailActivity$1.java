/*
 * Handles the reply to a code request in the binding screen. On success it tips that the code was
 * sent, then relabels and disables the get-code view so the code is not requested again. On
 * failure it shows the server's error and leaves the view usable.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingMobileEmailActivity$1
        implements UserModel.getVerCodeCallBack {
    final MySettingMobileEmailActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11142, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingMobileEmailActivity$1(MySettingMobileEmailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getVerCode(RegisterGetVerCode verCode) {
        if (verCode.isSuccess()) {
            ToastUtil.showTip(this$0, "验证码已发送");
            MySettingMobileEmailActivity.access$000(this$0).setText("已发送");
            MySettingMobileEmailActivity.access$000(this$0).setEnabled(false);
        } else {
            ToastUtil.showTip(this$0, verCode.getErrMsg());
        }
    }
}
