/*
 * Handles the server reply to a pay password change when no caller waits for a result. Failure
 * shows the server's message and keeps the form open for another try; success shows a tip and
 * finishes the activity.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingPayPasswordActivity$2 implements MyModel.setPayPwdCallBack{
    final MySettingPayPasswordActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12179, 1});
        if(Build.VERSION.SDK_INT<= 0)Exists0.class.toString();
    }

    MySettingPayPasswordActivity$2(MySettingPayPasswordActivity activity) {
        this.this$0 = activity;
    }

    public void setPayPwd(NoResultMsg data) {
        if (!data.isSuccess()) {
            ToastUtil.showTip(this$0, data.getErrMsg());
            return;
        }
        // No preference flag is written on this path, unlike the first-time set in
        // MySettingPayPasswordActivity$1.
        ToastUtil.showTip(this$0, "支付密码修改成功");
        this$0.finish();
    }
}
