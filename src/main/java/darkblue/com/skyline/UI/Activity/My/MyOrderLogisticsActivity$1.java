/*
 * Handles the server reply to the receipt confirmation sent by MyOrderLogisticsActivity through
 * MyModel.ensureOrder. On success it shows a tip and closes the activity. On failure it shows the
 * server's error message and leaves the page open, so the confirm button can be pressed again.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderLogisticsActivity$1 implements MyModel.noResultCallBack {
    final MyOrderLogisticsActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12193, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderLogisticsActivity$1(MyOrderLogisticsActivity activity){
        this.this$0 = activity;
    }
    @Override
    public void noResult(NoResultMsg resultMsg) {
        if (resultMsg.isSuccess()) {
            ToastUtil.showTip(this$0, "确认收货成功");
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, resultMsg.getErrMsg());
        }
    }
}
