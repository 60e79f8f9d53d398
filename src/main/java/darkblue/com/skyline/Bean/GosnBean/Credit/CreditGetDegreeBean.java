package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 授信额度的应答
 */
public class CreditGetDegreeBean extends NoResultMsg {
}
