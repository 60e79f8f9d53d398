/*
 * Handles the server reply to a first-time pay password request when no caller waits for a result.
 * On failure it shows the server's error text and leaves the form open. On success it stores the
 * isSettingPayPwd flag, shows a tip and closes the activity.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingPayPasswordActivity$1 implements MyModel.setPayPwdCallBack {
    final MySettingPayPasswordActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13002, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingPayPasswordActivity$1(MySettingPayPasswordActivity activity) {
        this.this$0 = activity;
    }
    
    public void setPayPwd(NoResultMsg noResultMsg) {
        if (!noResultMsg.isSuccess()) {
            ToastUtil.showTip(this$0, noResultMsg.getErrMsg());
            return;
        }
        // Written only after a successful reply, so a failed attempt never sets the flag to "1".
        SPUtil.put(this$0, "isSettingPayPwd", "1");
        ToastUtil.showTip(this$0, "支付密码设置成功");
        this$0.finish();
    }
}
