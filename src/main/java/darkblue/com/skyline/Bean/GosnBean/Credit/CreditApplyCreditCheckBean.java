package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 所在地区能否申请授信的应答
 */
public class CreditApplyCreditCheckBean extends NoResultMsg {
}
