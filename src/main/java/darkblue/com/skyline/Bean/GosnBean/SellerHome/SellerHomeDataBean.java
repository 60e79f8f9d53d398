package darkblue.com.skyline.Bean.GosnBean.SellerHome;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 卖家首页统计数据的应答
 */
public class SellerHomeDataBean extends NoResultMsg {
}
