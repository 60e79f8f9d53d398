/*
 * Handles a credit request reply for CreditFragment$5. It shows a submitted-for-review toast on
 * success or the server message on failure, then rechecks the application status either way.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

class CreditFragment$5$2 implements CreditModel.noResultMsgCallBack {
    final CreditFragment$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{11249, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$5$2(CreditFragment$5 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void creditApply(NoResultMsg noResultMsg) {
        CreditFragment fragment = this$1.this$0;
        ToastUtil.showTip(fragment.getActivity(), noResultMsg.isSuccess() ? "申请已提交，请等待审核" : noResultMsg.getErrMsg());
        // This runs after both outcomes, so the status text is refreshed whether or not the
        // request succeeded.
        CreditFragment.access$300(fragment);
    }
}
