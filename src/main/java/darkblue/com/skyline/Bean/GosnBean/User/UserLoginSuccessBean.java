package darkblue.com.skyline.Bean.GosnBean.User;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 登录的应答
 */
public class UserLoginSuccessBean extends NoResultMsg {
}
