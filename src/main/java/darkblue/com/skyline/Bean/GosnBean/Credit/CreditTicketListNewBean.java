package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 每月可领免息券的应答
 */
public class CreditTicketListNewBean extends NoResultMsg {
}
