/*
 * Handles the reply to a balance repayment confirmed with the pay password. Success shows a toast
 * and closes the screen; failure shows the server's message and keeps the user on the screen.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayEnsureBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

class CreditBreakRepaymentActivity$2 implements CreditModel.creditRepayEnsureCallBack {
    final CreditBreakRepaymentActivity activity;

    CreditBreakRepaymentActivity$2(CreditBreakRepaymentActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{12651, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void repayEnsure(CreditRepayEnsureBean bean) {
        if (bean.isSuccess()) {
            ToastUtil.showTip(activity, "还款成功");
            activity.finish();
        } else {
            ToastUtil.showTip(activity, bean.getErrMsg());
            // The password view is emptied so the next attempt starts from a blank entry.
            CreditBreakRepaymentActivity.access$400(activity).setText("");
        }
    }
}
