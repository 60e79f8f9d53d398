/*
 * Holds the login response: getResult gives the session token, the account's mobile and its
 * is_shop flag, all as text.
 */
package darkblue.com.skyline.Bean.GosnBean.User;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 登录的应答
 */
public class UserLoginSuccessBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String token;
        private String mobile;
        /**
         * is_shop is text, not a boolean, so test it with equals.
         */
        private String is_shop;

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIs_shop() {
            return is_shop;
        }
    }
}
