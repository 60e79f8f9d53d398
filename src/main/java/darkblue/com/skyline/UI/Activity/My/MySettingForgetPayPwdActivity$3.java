/*
 * Handles the server check of the typed code in the account flow, used when the screen was not
 * opened from checkout. A pass changes the prompt to ask for the new pay password and reveals the
 * password input layer, whose entry is then submitted through the activity's password callback. A
 * fail shows the server's error.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingForgetPayPwdActivity$3
        implements UserModel.verifyUserTokenCallBack {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12955, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$3(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void verifyUserToken(NoResultMsg msg) {
        if (msg.isSuccess()) {
            //验证码正确, 输入新的支付密码
            MySettingForgetPayPwdActivity.access$000(this$0).setText("请设置新的支付密码");
            MySettingForgetPayPwdActivity.access$800(this$0).setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showTip(this$0, msg.getErrMsg());
        }
    }
}
