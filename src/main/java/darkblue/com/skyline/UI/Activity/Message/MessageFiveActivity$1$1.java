/*
 * Receives the reply to the mark-as-read request that is sent after a message list loads. On
 * failure it shows the server's error text; on success it changes nothing on screen. It reaches
 * the activity through the enclosing list callback's this$1 reference.
 */
package darkblue.com.skyline.UI.Activity.Message;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Message.MessageCountBean;
import darkblue.com.skyline.Model.MessageModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MessageFiveActivity$1$1 implements MessageModel.getMsgCountCallBack {
    final MessageFiveActivity$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{11059, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageFiveActivity$1$1(MessageFiveActivity$1 outerCallback) {
        this.this$1 = outerCallback;
    }


    @Override
    public void getMsgCount(MessageCountBean bean) {
        //应答是标记后的各类未读数, 消息页回到前台时会重新取; 这里只提示失败
        if (!bean.isSuccess()) {
            // this$1.this$0 is the activity, used here as the toast's context.
            ToastUtil.showTip(this$1.this$0, bean.getErrMsg());
        }
    }
}
