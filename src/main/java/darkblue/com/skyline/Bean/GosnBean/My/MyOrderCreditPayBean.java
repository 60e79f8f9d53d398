package darkblue.com.skyline.Bean.GosnBean.My;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 授信支付前取用户手机的应答
 */
public class MyOrderCreditPayBean extends NoResultMsg {
}
