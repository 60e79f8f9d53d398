/*
 * Handles the reply to saving the new pay password. On failure it shows the server's error and
 * leaves the screen open. On success it records in shared preferences that a pay password is set,
 * shows a confirmation and closes the screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingForgetPayPwdActivity$10
        implements MyModel.setPayPwdCallBack {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12606, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$10(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void setPayPwd(NoResultMsg msg) {
        if (!msg.isSuccess()) {
            ToastUtil.showTip(this$0, msg.getErrMsg());
            return;
        }
        // The flag is stored as the String "1", not a boolean.
        SPUtil.put(this$0, "isSettingPayPwd", "1");
        ToastUtil.showTip(this$0, "支付密码已重置");
        //收银台打开的: 回去用新密码支付
        if (MySettingForgetPayPwdActivity.access$300(this$0)) {
            this$0.setResult(Activity.RESULT_OK);
        }
        this$0.finish();
    }
}
