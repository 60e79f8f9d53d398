package darkblue.com.skyline.Bean.GosnBean.My;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 授信是否逾期的应答
 */
public class MyOrderPayIsYuQiBean extends NoResultMsg {
}
