package darkblue.com.skyline.Bean.GosnBean.Home;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 供货商详情的应答
 */
public class HomeSupplyDetailDataBean extends NoResultMsg {
}
