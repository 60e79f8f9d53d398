/*
 * Handles the response to the refund request. It shows a fixed confirmation text on success or the
 * response's error message otherwise, then reloads page 1 through updateData.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderUndeliveredFragment$6$1$1 implements MyModel.noResultCallBack {
    final MyOrderUndeliveredFragment$6$1 this$2;

    static {
        fixHelper.fixfunc(new int[]{12374, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$6$1$1(MyOrderUndeliveredFragment$6$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void noResult(NoResultMsg noResultMsg) {
        ToastUtil.showTip(this$2.this$1.this$0.getActivity(), noResultMsg.isSuccess() ? "退款申请已提交" : noResultMsg.getErrMsg());
        // The reload runs on failure as well as on success, so the list is fetched again after
        // every refund attempt.
        MyOrderUndeliveredFragment.access$600(this$2.this$1.this$0);
    }

}
