package darkblue.com.skyline.UI.Activity.Message;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Message.MessageDetailBean;
import darkblue.com.skyline.Model.MessageModel;

/**
 * Callback for the message list request; it reaches the owning activity through this$0, which must
 * not be null.
 */
class MessageFiveActivity$1 implements MessageModel.getMsgListCallBack {
    final MessageFiveActivity this$0;

    static {
        // Registers the native body of getMsgList before any response is delivered.
        fixHelper.fixfunc(new int[]{12383, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageFiveActivity$1(MessageFiveActivity ownerActivity) {
        this.this$0 = ownerActivity;
    }


    @Override
    public native void getMsgList(MessageDetailBean bean);
}
