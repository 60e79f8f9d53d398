/*
 * Second check after a rejected application. On success it opens the retry dialog through
 * DialogShow, with status "-1" and an empty quota id. On failure the status text shows the
 * server's message instead.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyCreditCheckBean;
import darkblue.com.skyline.Model.MyModel;

class CreditFragment$4$2 implements MyModel.checkApplyCreditStatusCallBack {
    final CreditFragment$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{12308, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$4$2(CreditFragment$4 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void checkApplyCreditStatus(CreditApplyCreditCheckBean creditApplyCreditCheckBean) {
        if (creditApplyCreditCheckBean.isSuccess()) {
            // access$600 passes its last two arguments on as DialogShow's status and quotaId. The
            // "-1" is what makes CreditFragment$5 take the remove-and-reapply path.
            CreditFragment.access$600(this$1.this$0, "审核未通过", "您的信用额度申请未通过，删除申请资料后可重新申请，是否重新申请？", "-1", "");
        } else {
            CreditFragment.access$700(this$1.this$0).setText(creditApplyCreditCheckBean.getErrMsg());
        }
    }
}
