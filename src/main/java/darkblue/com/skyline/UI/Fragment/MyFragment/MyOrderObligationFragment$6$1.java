/*
 * Reports the outcome of a price-reminder request as a toast: a fixed tip when isSuccess is true,
 * otherwise the server's error message.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderObligationFragment$6$1 implements MyModel.noResultCallBack {
    final MyOrderObligationFragment$6 this$1;

    static {
        fixHelper.fixfunc(new int[]{13052, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$6$1(MyOrderObligationFragment$6 myOrderObligationFragment$6) {
        this.this$1 = myOrderObligationFragment$6;
    }

    @Override
    public void noResult(NoResultMsg noResultMsg) {
        // Unlike the cancel callback, this one does not reload the list, so the rows stay as they
        // were.
        ToastUtil.showTip(this$1.this$0.getActivity(), noResultMsg.isSuccess() ? "已提醒卖家报价" : noResultMsg.getErrMsg());
    }
}
