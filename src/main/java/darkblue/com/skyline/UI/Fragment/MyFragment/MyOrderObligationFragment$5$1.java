/*
 * Handles the server's answer to a cancel request by showing a success tip or the server's error
 * message, then reloading the list from page 1.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderObligationFragment$5$1 implements MyModel.getCancelOrderCallBack {
    final MyOrderObligationFragment$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{11872, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$5$1(MyOrderObligationFragment$5 myOrderObligationFragment$5) {
        this.this$1 = myOrderObligationFragment$5;
    }

    @Override
    public void getCancelOrder(NoResultMsg noResultMsg) {
        // isSuccess picks the tip; on failure the text comes from getErrMsg. The activity is
        // reached through the fragment held by $5.
        ToastUtil.showTip(this$1.this$0.getActivity(), noResultMsg.isSuccess() ? "已取消订单" : noResultMsg.getErrMsg());
        // access$400 runs updateData on both success and failure, resetting page to 1 and
        // refetching.
        MyOrderObligationFragment.access$400(this$1.this$0);
    }
}
