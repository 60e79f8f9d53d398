/*
 * Groups the account requests: login, sending and checking SMS codes, the token check, resetting
 * the login password, pay-password status and balance history. Each method posts a form map
 * through ModelHttp.post and hands the parsed bean to a one-method callback. The four calls whose
 * reply is NoResultMsg share the private reply helper, so all of them report through
 * verifyUserTokenCallBack. Both code-sending calls report through getVerCodeCallBack. No state is
 * held, and only verifyUserToken reads the stored token itself; the others take it as an argument.
 */
package darkblue.com.skyline.Model;

import android.content.Context;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Bean.GosnBean.User.MyAccountBalanceDetailBean;
import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Bean.GosnBean.User.UserLoginSuccessBean;
import darkblue.com.skyline.Bean.GosnBean.User.UserPwdBean;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.TokenUtils;

/**
 * 用户模块：登录、验证码、token 验证、支付密码状态、余额明细
 */
public class UserModel {

    /**
     * 验证保存的 token 是否还有效（errorCode 6：已在其他设备登录）
     */
    public static void verifyUserToken(Context context, verifyUserTokenCallBack callBack) {
        // Unlike the other token calls, this one reads the token from storage via
        // TokenUtils.getToken(context) when it runs, so it checks whatever token is saved at that
        // moment.
        ModelHttp.post(HttpConstant.USER_VERIFY_TOKEN, ModelHttp.map(MapKey.TOKEN, TokenUtils.getToken(context)),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * 短信验证码验证
     */
    public static void checkVerify(String mobile, String verCode, verifyUserTokenCallBack callBack) {
        // Needs no token, only the mobile number and the code, which are sent under the same
        // MapKey entries used for registration.
        ModelHttp.post(HttpConstant.USER_CHECK_VERIFY, ModelHttp.map(MapKey.USER_REGISTER_NUMBER, mobile,
                MapKey.USER_REGISTER_VERIFY, verCode), NoResultMsg.class, reply(callBack));
    }

    /**
     * 找回支付密码：token 与短信验证码的验证
     */
    public static void checkPayPassVerify(String token, String verCode, verifyUserTokenCallBack callBack) {
        // Unlike checkVerify, no phone number is sent: the token takes its place, and the code
        // goes under the same USER_REGISTER_VERIFY key.
        ModelHttp.post(HttpConstant.USER_FORGET_PAY_PWD_RESET_SMS, ModelHttp.map(MapKey.TOKEN, token,
                MapKey.USER_REGISTER_VERIFY, verCode), NoResultMsg.class, reply(callBack));
    }

    /**
     * 重置登录密码
     */
    public static void resetPassword(String mobile, String passWord, verifyUserTokenCallBack callBack) {
        // Keyed by mobile rather than token, with the new password under the literal key
        // "password", as in login.
        ModelHttp.post(HttpConstant.USER_RESET_PASSWORD, ModelHttp.map(MapKey.USER_REGISTER_NUMBER, mobile,
                "password", passWord), NoResultMsg.class, reply(callBack));
    }

    public static void login(String userName, String passWord, getUserLoginResult callBack) {
        // The user name goes under USER_REGISTER_NUMBER, the same key that carries the mobile
        // number in the other calls.
        ModelHttp.post(HttpConstant.USER_LOGIN, ModelHttp.map(MapKey.USER_REGISTER_NUMBER, userName,
                "password", passWord), UserLoginSuccessBean.class, new ModelHttp.Reply<UserLoginSuccessBean>() {
                    @Override
                    public void on(UserLoginSuccessBean result) {
                        callBack.getUserLoginResult(result);
                    }
                });
    }

    /**
     * 是否已设置支付密码
     */
    public static void getUserPWD(String token, getUserPWDCallBack callBack) {
        // Sends only the token, and the answer comes back in UserPwdBean for the caller to read.
        ModelHttp.post(HttpConstant.USER_IS_PWD, ModelHttp.map(MapKey.TOKEN, token),
                UserPwdBean.class, new ModelHttp.Reply<UserPwdBean>() {
                    @Override
                    public void on(UserPwdBean bean) {
                        callBack.getUserPWD(bean);
                    }
                });
    }

    /**
     * 发送短信验证码，type 为短信用途
     */
    public static void getVerCode(String mobile, String type, getVerCodeCallBack callBack) {
        // type goes under USER_SEND_SMS_TYPE, while getPayPassVerCode below sends neither a type
        // nor a mobile number, only the token.
        ModelHttp.post(HttpConstant.USER_SEND_SMS, ModelHttp.map(MapKey.USER_REGISTER_NUMBER, mobile,
                MapKey.USER_SEND_SMS_TYPE, type), RegisterGetVerCode.class, new ModelHttp.Reply<RegisterGetVerCode>() {
                    @Override
                    public void on(RegisterGetVerCode verCode) {
                        callBack.getVerCode(verCode);
                    }
                });
    }

    /**
     * 找回支付密码：向绑定手机发送验证码
     */
    public static void getPayPassVerCode(String token, getVerCodeCallBack callBack) {
        // Reports to the same getVerCodeCallBack as getVerCode, so one handler can serve both
        // kinds of code request.
        ModelHttp.post(HttpConstant.USER_FORGET_PAY_GET_SMS, ModelHttp.map(MapKey.TOKEN, token),
                RegisterGetVerCode.class, new ModelHttp.Reply<RegisterGetVerCode>() {
                    @Override
                    public void on(RegisterGetVerCode verCode) {
                        callBack.getVerCode(verCode);
                    }
                });
    }

    /** 把应答交给 verifyUserTokenCallBack.verifyUserToken */
    private static ModelHttp.Reply<NoResultMsg> reply(final verifyUserTokenCallBack callBack) {
        // A new Reply is made for each request and captures the final callback it was given, so
        // overlapping calls each report to their own caller.
        return new ModelHttp.Reply<NoResultMsg>() {
            @Override
            public void on(NoResultMsg noResultMsg) {
                callBack.verifyUserToken(noResultMsg);
            }
        };
    }

    public static void getAccountBalanceDetail(String token, String page, getAccountBalanceDetailCallBack callBack) {
        // page goes as a string under the literal key "page". Nothing here keeps paging state, so
        // the caller must track which page to ask for next.
        ModelHttp.post(HttpConstant.USER_ACCOUNT_BALANCE_DETAIL, ModelHttp.map(MapKey.TOKEN, token, "page", page),
                MyAccountBalanceDetailBean.class, new ModelHttp.Reply<MyAccountBalanceDetailBean>() {
                    @Override
                    public void on(MyAccountBalanceDetailBean detailBean) {
                        callBack.getAccountBalanceDetail(detailBean);
                    }
                });
    }

    /**
     * Receives the replies of verifyUserToken, checkVerify, checkPayPassVerify and resetPassword
     * through the reply helper.
     */
    public interface verifyUserTokenCallBack {
        void verifyUserToken(NoResultMsg noResultMsg);
    }

    public interface getUserLoginResult {
        void getUserLoginResult(UserLoginSuccessBean result);
    }

    public interface getUserPWDCallBack {
        void getUserPWD(UserPwdBean bean);
    }

    public interface getVerCodeCallBack {
        void getVerCode(RegisterGetVerCode verCode);
    }

    public interface getAccountBalanceDetailCallBack {
        void getAccountBalanceDetail(MyAccountBalanceDetailBean detailBean);
    }
}
