package darkblue.com.skyline.Bean.GosnBean.Message;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 各类消息数量的应答
 */
public class MessageCountBean extends NoResultMsg {
}
