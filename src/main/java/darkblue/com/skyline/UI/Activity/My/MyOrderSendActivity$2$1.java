/*
 * Receives the upload result and forwards it to the activity's handler as a message whose obj is
 * the bean's message text. The handler runs it on the activity's thread.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;

class MyOrderSendActivity$2$1 implements CreditModel.creditApplyUploadImgCallBack {
    final MyOrderSendActivity$2 this$1;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12493, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendActivity$2$1(MyOrderSendActivity$2 thread){
        this.this$1 = thread;
    }
    @Override
    public void applyUploadImg(CreditApplyUploadImgBean uploadImgBean) {
        MyOrderSendActivity activity = this$1.this$0;
        Message msg = activity.handler.obtainMessage(0, uploadImgBean.getMsg());
        // Only status "1" records the uploaded path and marks the photo as uploaded. It also
        // switches what to 1, so the handler changes the photo label as well. Any other status
        // leaves what at 0, and only the tip is shown.
        if ("1".equals(uploadImgBean.getStatus())) {
            MyOrderSendActivity.access$002(activity, uploadImgBean.getPath());
            MyOrderSendActivity.access$102(activity, true);
            msg.what = 1;
        }
        activity.handler.sendMessage(msg);
    }
}
