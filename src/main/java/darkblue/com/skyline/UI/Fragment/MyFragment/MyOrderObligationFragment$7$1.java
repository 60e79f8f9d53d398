/*
 * Shows the result of a payment-reminder request as a toast: a fixed confirmation when isSuccess
 * is true, otherwise getErrMsg from the server. It changes no list state.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderObligationFragment$7$1 implements MyModel.noResultCallBack {
    final MyOrderObligationFragment$7 this$1;

    static {
        fixHelper.fixfunc(new int[]{11961, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$7$1(MyOrderObligationFragment$7 myOrderObligationFragment$7) {
        this.this$1 = myOrderObligationFragment$7;
    }

    @Override
    public void noResult(NoResultMsg noResultMsg) {
        // The activity for the toast is reached through the fragment held by $7.
        ToastUtil.showTip(this$1.this$0.getActivity(), noResultMsg.isSuccess() ? "已提醒买家付款" : noResultMsg.getErrMsg());
    }
}
