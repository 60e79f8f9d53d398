/*
 * Handles the message list reply for MessageFiveActivity. On failure it shows the error and stops.
 * On success it builds a new adapter for the activity's type, fills it with the reply and attaches
 * it to the list view, then asks the server to mark that type as read. The mark-read request is
 * sent only after a successful list load, so a failed load leaves that category unread.
 */
package darkblue.com.skyline.UI.Activity.Message;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Message.MessageDetailBean;
import darkblue.com.skyline.Adapter.MessageAdapter.MessageFiveAdapter;
import darkblue.com.skyline.Model.MessageModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MessageFiveActivity$1 implements MessageModel.getMsgListCallBack {
    final MessageFiveActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12383, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageFiveActivity$1(MessageFiveActivity ownerActivity) {
        this.this$0 = ownerActivity;
    }


    @Override
    public void getMsgList(MessageDetailBean bean) {
        // The early return leaves the list without an adapter, so the empty view set in initView
        // stays visible.
        if (!bean.isSuccess()) {
            ToastUtil.showTip(this$0, bean.getErrMsg());
            return;
        }
        int type = MessageFiveActivity.access$100(this$0);
        // Each successful reply replaces any earlier adapter rather than reusing it, and the type
        // passed in here is the same one later sent to setMsgStatus.
        MessageFiveActivity.access$002(this$0, new MessageFiveAdapter(this$0, type));
        // The bean is set before the adapter is attached, so the list's first layout already has
        // the loaded data.
        MessageFiveActivity.access$000(this$0).setBean(bean);
        MessageFiveActivity.access$200(this$0).setAdapter(MessageFiveActivity.access$000(this$0));
        //看过即把该类消息标为已读
        MessageModel.setMsgStatus(MessageFiveActivity.access$300(this$0), String.valueOf(type), new MessageFiveActivity$1$1(this));
    }
}
