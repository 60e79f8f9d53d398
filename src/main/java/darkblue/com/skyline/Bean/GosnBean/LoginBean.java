/*
 * Snapshot of the signed-in token: getEntity reads TokenUtils at call time into a new instance, so
 * a later login is seen only by later calls.
 */
package darkblue.com.skyline.Bean.GosnBean;

import darkblue.com.skyline.MyApplication;
import darkblue.com.skyline.Utils.TokenUtils;

/**
 * 当前登录用户; token 取自唯一的登录存储 (TokenUtils)
 */
public class LoginBean {
    private final String token;

    private LoginBean(String token) {
        this.token = token;
    }

    public static LoginBean getEntity() {
        return new LoginBean(TokenUtils.getToken(MyApplication.getInstance()));
    }

    public String getToken() {
        return token;
    }
}
