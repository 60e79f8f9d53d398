/*
 * Handles the reply to an own-deliverer send. On success it shows a tip, sets RESULT_OK for the
 * caller and closes the page. On failure it shows the server error and keeps the chosen deliverer
 * and IMEIs for another try.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsgTwo;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderSendActivity$4 implements SellerHomeModel.getScanSendCallBack {
    final MyOrderSendActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11962, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendActivity$4(MyOrderSendActivity activity){
        this.this$0 = activity;
    }
    @Override
    public void getScanSend(NoResultMsgTwo resultBean) {
        if (resultBean.isSuccess()) {
            ToastUtil.showTip(this$0, "发货成功");
            // The result must be set before finish for the launching activity to see it.
            this$0.setResult(Activity.RESULT_OK);
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, resultBean.getErrMsg());
        }
    }
}
