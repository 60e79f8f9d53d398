package darkblue.com.skyline.Bean.GosnBean.My;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 发票信息的应答
 */
public class MyOrderInvoiceBean extends NoResultMsg {
}
