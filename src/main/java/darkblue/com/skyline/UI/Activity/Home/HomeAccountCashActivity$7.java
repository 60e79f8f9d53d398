/*
 * Handles the reply to the withdrawal request sent by ensureCash. On success it shows a submitted
 * notice and finishes HomeAccountCashActivity, so the screen that opened it, such as the balance
 * screen, resumes and re-reads the balance. On failure it shows the server message and keeps the
 * form open.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeAccountCashActivity$7 implements HomeModel.getResultMsgCallBack {
    static {
        fixHelper.fixfunc(new int[]{11575, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$7(HomeAccountCashActivity activity) {
        this.this$0 = activity;
    }

    final HomeAccountCashActivity this$0;

    @Override
    public void getResult(NoResultMsg resultMsg) {
        if (resultMsg.isSuccess()) {
            ToastUtil.showTip(this$0, "提现申请已提交");
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, resultMsg.getErrMsg());
        }
    }
}
