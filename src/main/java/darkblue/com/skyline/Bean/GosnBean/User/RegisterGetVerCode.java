/*
 * Holds the SMS-code response: getResult gives a ResultBean whose getNumber returns, as text, the
 * number the code was sent to.
 */
package darkblue.com.skyline.Bean.GosnBean.User;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 发送短信验证码的应答; result 里是验证码发往的手机号
 */
public class RegisterGetVerCode extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String number;

        public String getNumber() {
            return number;
        }
    }
}
