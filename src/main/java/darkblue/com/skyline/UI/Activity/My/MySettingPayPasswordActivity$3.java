/*
 * Handles the reply to a first-time pay password request from a caller that opened this screen for
 * a result. Failure shows the server's message. Success stores the isSettingPayPwd flag, shows a
 * tip and reports RESULT_OK back before finishing.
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

class MySettingPayPasswordActivity$3 implements MyModel.setPayPwdCallBack {
    final MySettingPayPasswordActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12197, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    MySettingPayPasswordActivity$3(MySettingPayPasswordActivity activity) {
        this.this$0 = activity;
    }

    public void setPayPwd(NoResultMsg noResultMsg) {
        if (!noResultMsg.isSuccess()) {
            ToastUtil.showTip(this$0, noResultMsg.getErrMsg());
            return;
        }
        SPUtil.put(this$0, "isSettingPayPwd", "1");
        ToastUtil.showTip(this$0, "支付密码设置成功");
        // setResult must come before finish() so the result is delivered to the caller that
        // started this activity for a result.
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }
}
