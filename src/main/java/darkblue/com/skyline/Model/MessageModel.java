/*
 * Fetches message counts and message lists and marks a message type as read, each as a static call
 * through ModelHttp.post. Marking read returns fresh counts through the same listener type the
 * count query uses, so one implementation can refresh badges after either call.
 */
package darkblue.com.skyline.Model;

import darkblue.com.skyline.Bean.GosnBean.Message.MessageCountBean;
import darkblue.com.skyline.Bean.GosnBean.Message.MessageDetailBean;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;

/**
 * 消息模块：各类消息条数与消息列表
 */
public class MessageModel {

    /**
     * Sends only the token and passes the parsed counts on.
     */
    public static void getMsgCount(String token, getMsgCountCallBack callBack) {
        ModelHttp.post(HttpConstant.MESSAGE_GET_COUNT, ModelHttp.map(MapKey.TOKEN, token), MessageCountBean.class, new ModelHttp.Reply<MessageCountBean>() {
            @Override
            public void on(MessageCountBean bean) {
                callBack.getMsgCount(bean);
            }
        });
    }

    /**
     * type 为消息类别
     */
    public static void getMsgList(String token, String type, getMsgListCallBack callBack) {
        // The category goes under USER_SEND_SMS_TYPE, a key shared with other type parameters, not
        // a message-specific key.
        ModelHttp.post(HttpConstant.MESSAGE_GET_MSG_LIST, ModelHttp.map(MapKey.TOKEN, token, MapKey.USER_SEND_SMS_TYPE, type),
                MessageDetailBean.class, new ModelHttp.Reply<MessageDetailBean>() {
                    @Override
                    public void on(MessageDetailBean bean) {
                        callBack.getMsgList(bean);
                    }
                });
    }

    /**
     * 把 type 类的消息标为已读, 应答为标记后的各类未读数
     */
    public static void setMsgStatus(String token, String type, getMsgCountCallBack callBack) {
        // Reuses getMsgCountCallBack because the reply is again a MessageCountBean, so counts
        // update right after the status change.
        ModelHttp.post(HttpConstant.MESSAGE_CHANGE_MSG_STATUS, ModelHttp.map(MapKey.TOKEN, token, MapKey.USER_SEND_SMS_TYPE, type),
                MessageCountBean.class, new ModelHttp.Reply<MessageCountBean>() {
                    @Override
                    public void on(MessageCountBean bean) {
                        callBack.getMsgCount(bean);
                    }
                });
    }

    public interface getMsgCountCallBack {
        void getMsgCount(MessageCountBean bean);
    }

    public interface getMsgListCallBack {
        void getMsgList(MessageDetailBean bean);
    }
}
