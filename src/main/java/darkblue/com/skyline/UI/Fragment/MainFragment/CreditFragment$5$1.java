/*
 * Handles the reply to removing a rejected application. A failure toasts the server's message and
 * stops there. A success refreshes the application status and opens CreditRealNameAuthActivity so
 * the user can start a new application.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.UI.Activity.Credit.CreditRealNameAuthActivity;
import darkblue.com.skyline.Utils.ToastUtil;

class CreditFragment$5$1 implements MyModel.noResultCallBack {
    final CreditFragment$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{11203, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$5$1(CreditFragment$5 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void noResult(NoResultMsg noResultMsg) {
        CreditFragment fragment = this$1.this$0;
        // On failure no activity is started, so the user stays on the credit tab with the old
        // status.
        if (!noResultMsg.isSuccess()) {
            ToastUtil.showTip(fragment.getActivity(), noResultMsg.getErrMsg());
            return;
        }
        // The status refresh is requested before the new activity starts.
        CreditFragment.access$300(fragment);
        fragment.startActivity(new Intent(fragment.getActivity(), CreditRealNameAuthActivity.class));
    }
}
