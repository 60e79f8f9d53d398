/*
 * Handles the reply to a pay password change when the screen was opened with status
 * IS_RESET_PAY_PWD_STATUS. Failure shows the server's message. Success shows a tip, returns
 * RESULT_OK to the caller and finishes, and writes no preference flag.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingPayPasswordActivity$4 implements MyModel.setPayPwdCallBack {
    final MySettingPayPasswordActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12124, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingPayPasswordActivity$4(MySettingPayPasswordActivity activity) {
        this.this$0 = activity;
    }

    public void setPayPwd(NoResultMsg noResultMsg) {
        if (!noResultMsg.isSuccess()) {
            ToastUtil.showTip(this$0, noResultMsg.getErrMsg());
            return;
        }
        ToastUtil.showTip(this$0, "支付密码修改成功");
        // reSettingPayPwdTwo picks this callback only when payPwdStatus is 1010, so plain change
        // requests finish without a result.
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }
}
