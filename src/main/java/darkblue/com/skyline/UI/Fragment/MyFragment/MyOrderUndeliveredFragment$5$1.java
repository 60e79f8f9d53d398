/*
 * Shows the outcome of the remind-to-ship request started by MyOrderUndeliveredFragment$5. On
 * success it shows a fixed confirmation text, otherwise the response's error message. Unlike the
 * refund path, the list is not reloaded afterwards.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderUndeliveredFragment$5$1 implements MyModel.noResultCallBack {
    final MyOrderUndeliveredFragment$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{12264, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$5$1(MyOrderUndeliveredFragment$5 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void noResult(NoResultMsg noResultMsg) {
        // The two-level this$1.this$0 chain reaches the fragment because the toast needs its
        // Activity.
        ToastUtil.showTip(this$1.this$0.getActivity(), noResultMsg.isSuccess() ? "已提醒卖家发货" : noResultMsg.getErrMsg());
    }

}
