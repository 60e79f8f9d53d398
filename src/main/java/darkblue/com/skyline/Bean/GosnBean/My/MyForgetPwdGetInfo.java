package darkblue.com.skyline.Bean.GosnBean.My;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 找回支付密码时取绑定手机的应答
 */
public class MyForgetPwdGetInfo extends NoResultMsg {
}
