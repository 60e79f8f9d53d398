package darkblue.com.skyline.Bean.GosnBean.User;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 发送短信验证码的应答
 */
public class RegisterGetVerCode extends NoResultMsg {
}
