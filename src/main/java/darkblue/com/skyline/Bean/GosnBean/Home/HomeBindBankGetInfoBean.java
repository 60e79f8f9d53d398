package darkblue.com.skyline.Bean.GosnBean.Home;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 绑卡前取用户信息(绑卡限制)的应答
 */
public class HomeBindBankGetInfoBean extends NoResultMsg {
}
