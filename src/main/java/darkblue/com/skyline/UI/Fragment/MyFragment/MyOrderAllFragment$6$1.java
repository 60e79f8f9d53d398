/*
 * Shows as a toast whether the remind-for-quote request succeeded, and falls back to the server's
 * error message when it failed.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderAllFragment$6$1 implements MyModel.noResultCallBack {
    final MyOrderAllFragment$6 this$1;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12222, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$6$1(MyOrderAllFragment$6 callBack) {
        this.this$1 = callBack;
    }

    @Override
    public void noResult(NoResultMsg noResultMsg) {
        // No call to access$400 follows, so the order list is not reloaded after this reminder.
        ToastUtil.showTip(this$1.this$0.getActivity(), noResultMsg.isSuccess() ? "已提醒卖家报价" : noResultMsg.getErrMsg());
    }
}
