/*
 * Holds the pay-password check response; here result itself is the bare flag text rather than a
 * nested object.
 */
package darkblue.com.skyline.Bean.GosnBean.User;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 是否已设置支付密码的应答; result 是字符串标志, 存入界面的 isSettingPayPwd
 */
public class UserPwdBean extends NoResultMsg {
    private String result;

    public String getResult() {
        return result;
    }
}
