/*
 * Turns the application status reply into the status text and the apply panel's visibility. The
 * status string picks a branch: "0" means under review, "-1" rejected, "1" hides the text, and
 * anything else counts as not applied. The rejected and not-applied branches each send a further
 * check, and its callback decides what to offer. The apply panel is hidden on every successful
 * reply and is shown again only by CreditFragment$4$1.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditCheckApplyStatusBean;
import darkblue.com.skyline.Model.MyModel;

class CreditFragment$4 implements MyModel.checkApplyStatusCallBack {
    final CreditFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12069, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$4(CreditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void checkApplyStatus(CreditCheckApplyStatusBean creditCheckApplyStatusBean) {
        TextView tvApplyTxt = CreditFragment.access$700(this$0);
        // On failure the error replaces the status text, and the panel's visibility is left
        // unchanged.
        if (!creditCheckApplyStatusBean.isSuccess()) {
            tvApplyTxt.setText(creditCheckApplyStatusBean.getErrMsg());
            return;
        }
        String status = creditCheckApplyStatusBean.getResult().getStatus();
        //审核通过: 露出额度页
        tvApplyTxt.setVisibility("1".equals(status) ? View.GONE : View.VISIBLE);
        // The panel is hidden up front, so a stale apply entry never stays visible while the
        // follow-up check is running.
        CreditFragment.access$400(this$0).setVisibility(View.GONE);
        if ("0".equals(status)) {
            tvApplyTxt.setText("您的信用额度申请正在审核中，请耐心等待");
        } else if ("-1".equals(status)) {
            tvApplyTxt.setText("您的信用额度申请未通过");
            MyModel.checkApplyCreditStatus(CreditFragment.access$500(this$0), new CreditFragment$4$2(this));
        } else if (!"1".equals(status)) {
            tvApplyTxt.setText("您还未开通信用额度");
            MyModel.checkApplyCreditStatus(CreditFragment.access$500(this$0), new CreditFragment$4$1(this));
        }
    }
}
