/*
 * Second check made when the user has not applied for credit. If the application check succeeds,
 * the status text invites an application and the apply panel is shown. Otherwise the text shows
 * the server's message and the panel stays hidden, as CreditFragment$4 left it.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyCreditCheckBean;
import darkblue.com.skyline.Model.MyModel;

class CreditFragment$4$1 implements MyModel.checkApplyCreditStatusCallBack {
    final CreditFragment$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{12471, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$4$1(CreditFragment$4 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void checkApplyCreditStatus(CreditApplyCreditCheckBean creditApplyCreditCheckBean) {
        if (creditApplyCreditCheckBean.isSuccess()) {
            //所在城市已开通: 给出申请入口
            CreditFragment.access$700(this$1.this$0).setText("您还未开通信用额度，立即申请吧");
            // This is the only place in these classes that shows rlApply; CreditFragment$4 hides
            // it on each status reply.
            CreditFragment.access$400(this$1.this$0).setVisibility(View.VISIBLE);
        } else {
            CreditFragment.access$700(this$1.this$0).setText(creditApplyCreditCheckBean.getErrMsg());
        }
    }
}
