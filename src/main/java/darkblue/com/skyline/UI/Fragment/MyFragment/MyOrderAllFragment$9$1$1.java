/*
 * Handles the reply to a buyer's refund request: it shows a submitted message or the server's
 * error as a toast, then reloads the list from page one.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderAllFragment$9$1$1 implements MyModel.noResultCallBack {
    final MyOrderAllFragment$9$1 this$2;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12791, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$9$1$1(MyOrderAllFragment$9$1 clickListener) {
        this.this$2 = clickListener;
    }

    @Override
    public void noResult(NoResultMsg noResultMsg) {
        ToastUtil.showTip(this$2.this$1.this$0.getActivity(), noResultMsg.isSuccess() ? "退款申请已提交" : noResultMsg.getErrMsg());
        // access$400 runs updateData on the fragment reached through this$2.this$1.this$0, which
        // resets page to 1 before loading.
        MyOrderAllFragment.access$400(this$2.this$1.this$0);
    }
}
