/*
 * Receives the server's answer to a delete request. On success it shows a deleted toast and at
 * once requests the list again with the activity's token, so the removed sender drops off the
 * screen. On failure it shows the server's error and leaves the list as it was.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderSenderSelectActivity$6$1 implements SellerHomeModel.noResultCallBack
{
    final MyOrderSenderSelectActivity$6 this$1;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{11343, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderSelectActivity$6$1(final MyOrderSenderSelectActivity$6 this$1) {
        this.this$1 = this$1;
    }

    public void noResult(final NoResultMsg msg) {
        MyOrderSenderSelectActivity activity = this$1.this$0;
        if (msg.isSuccess()) {
            ToastUtil.showTip(activity, "删除成功");
            // The row is not removed locally; the list on screen changes only through this second
            // request.
            SellerHomeModel.getSenderList(MyOrderSenderSelectActivity.access$200(activity), new MyOrderSenderSelectActivity$6$1$1(this));
        } else {
            ToastUtil.showTip(activity, msg.getErrMsg());
        }
    }
}
