/*
 * Result callback for saving a new payment password. On success it shows a toast, stores "1" under
 * isSettingPayPwd so the next tap on the payment row opens the change-or-forget menu, and resets
 * the new-password flag to false. On failure it shows the server's error message.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingActivity$11 implements MyModel.setPayPwdCallBack {
    final /* synthetic */ MySettingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11206, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$11(MySettingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void setPayPwd(NoResultMsg msg) {
        if (msg.isSuccess()) {
            ToastUtil.showTip(this$0, "支付密码设置成功");
            SPUtil.put(this$0, "isSettingPayPwd", "1");
            MySettingActivity.access$202(this$0, false);
        } else {
            ToastUtil.showTip(this$0, msg.getErrMsg());
        }
    }
}
