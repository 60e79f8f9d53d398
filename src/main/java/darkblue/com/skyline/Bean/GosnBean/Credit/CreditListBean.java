package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 授信总览(额度、账单、消费)的应答
 */
public class CreditListBean extends NoResultMsg {
}
