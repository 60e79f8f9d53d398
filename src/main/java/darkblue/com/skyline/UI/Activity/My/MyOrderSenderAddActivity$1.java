/*
 * Handles the reply to adding a deliverer. On success it shows a tip and closes the add screen. On
 * failure it shows the server error and keeps the form filled, so it can be sent again.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderSenderAddActivity$1 implements MyModel.noResultCallBack {
    final MyOrderSenderAddActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11495, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderAddActivity$1(MyOrderSenderAddActivity activity){
        this.this$0 = activity;
    }
    @Override
    public void noResult(NoResultMsg resultMsg) {
        if (resultMsg.isSuccess()) {
            ToastUtil.showTip(this$0, "添加成功");
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, resultMsg.getErrMsg());
        }
    }
}
