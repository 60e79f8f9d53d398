package darkblue.com.skyline.Bean.GosnBean.Home;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 买家首页统计数据的应答
 */
public class HomeDataBean extends NoResultMsg {
}
