/*
 * Wraps the reply fetched before a credit payment in one ResultBean whose only field is the mobile
 * number string.
 */
package darkblue.com.skyline.Bean.GosnBean.My;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 授信支付前取用户手机的应答
 */
public class MyOrderCreditPayBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * 接收授信支付验证码的手机号
     */
    public static class ResultBean {
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
