package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 开店/授信申请状态的应答
 */
public class CreditCheckApplyStatusBean extends NoResultMsg {
}
