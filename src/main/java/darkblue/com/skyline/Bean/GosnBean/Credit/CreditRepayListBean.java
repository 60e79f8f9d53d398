package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 还款列表的应答
 */
public class CreditRepayListBean extends NoResultMsg {
}
