/*
 * Handles the server's answer to the pay-password check. A success goes straight on to ensureCash,
 * which submits the withdrawal. A failure toasts the server message and empties the password view,
 * so a retry starts from a blank field.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeAccountCashActivity$6 implements MyModel.isPayPassCallBack {
    static {
        fixHelper.fixfunc(new int[]{11552, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$6(HomeAccountCashActivity activity) {
        this.this$0 = activity;
    }

    final HomeAccountCashActivity this$0;

    @Override
    public void isPayPass(NoResultMsg resultMsg) {
        if (resultMsg.isSuccess()) {
            HomeAccountCashActivity.access$1600(this$0);
        } else {
            ToastUtil.showTip(this$0, resultMsg.getErrMsg());
            HomeAccountCashActivity.access$1300(this$0).setText("");
        }
    }
}
