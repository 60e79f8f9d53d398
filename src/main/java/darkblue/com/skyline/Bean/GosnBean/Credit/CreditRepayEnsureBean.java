package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 确认还款的应答
 */
public class CreditRepayEnsureBean extends NoResultMsg {
}
