/*
 * Handles the quick-repay summary response. On failure it shows the error message. On success it
 * fills the due, quota and repaid amounts, writes the due amount again into the bottom text, then
 * passes the bean to the bill adapter and attaches it to the list.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayFastBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * 闪电支付接口回调
 */
class CreditRepaymentActivity$1 implements CreditModel.creditRepayFastCallBack {
    final CreditRepaymentActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12626, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditRepaymentActivity$1(CreditRepaymentActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void repayFast(CreditRepayFastBean bean) {
        if (!bean.isSuccess()) {
            ToastUtil.showTip(this$0, bean.getErrMsg());
            return;
        }
        // access$000 and access$300 both receive getDue(), so the top and bottom due amounts
        // always show the same text.
        CreditRepaymentActivity.access$000(this$0).setText(bean.getResult().getDue());
        CreditRepaymentActivity.access$100(this$0).setText(bean.getResult().getQuota());
        CreditRepaymentActivity.access$200(this$0).setText(bean.getResult().getRepaid());
        CreditRepaymentActivity.access$300(this$0).setText(bean.getResult().getDue());
        // Runs on every successful response. The activity sends its request from onResume, so each
        // return to the screen reloads the bills and reattaches the adapter.
        CreditRepaymentActivity.access$400(this$0).setBean(bean);
        CreditRepaymentActivity.access$500(this$0).setAdapter(CreditRepaymentActivity.access$400(this$0));
    }
}
