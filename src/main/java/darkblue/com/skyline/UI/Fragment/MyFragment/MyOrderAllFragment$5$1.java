/*
 * Handles the server's reply to cancelling an order: it shows a fixed success message or the error
 * text as a toast, then reloads the list from the first page.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderAllFragment$5$1 implements MyModel.getCancelOrderCallBack {
    final MyOrderAllFragment$5 this$1;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{11841, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$5$1(MyOrderAllFragment$5 callBack) {
        this.this$1 = callBack;
    }

    @Override
    public void getCancelOrder(NoResultMsg noResultMsg) {
        ToastUtil.showTip(this$1.this$0.getActivity(), noResultMsg.isSuccess() ? "已取消订单" : noResultMsg.getErrMsg());
        // The list reloads after both success and failure, which keeps the visible order statuses
        // in line with the server.
        MyOrderAllFragment.access$400(this$1.this$0);
    }
}
