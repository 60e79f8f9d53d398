/*
 * Tests the password-reset screen, opened the way a user reaches it: through the login screen's
 * forgotten-password link. The first test requests a code, reads it from the server's store and
 * sets a new password. It then logs in through UserModel with the new and the old password to see
 * which one the server accepts. The second test checks that the screen's own field checks run
 * before any request, and that the server's refusal of a never-requested code keeps the screen
 * open.
 */
package darkblue.com.skyline.UI.Activity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.await;

import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.Bean.GosnBean.User.UserLoginSuccessBean;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class UserResetPasswordActivityTest {

    /** Opened by 忘记密码 on the login screen. */
    private static UserResetPasswordActivity open() {
        UserLoginActivity login = UserLoginActivityTest.open();
        login.findViewById(R.id.tv_forget_password).performClick();
        // The intent queued by the login screen is used as is, so the reset screen gets whatever
        // extras the login screen put on it.
        return Robolectric.buildActivity(UserResetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Each call overwrites all four fields and clicks finish, so every call is a complete
     * submission.
     */
    private static void fill(UserResetPasswordActivity reset, String mobile, String code, String pwd, String enPwd) {
        ((EditText) reset.findViewById(R.id.et_number)).setText(mobile);
        ((EditText) reset.findViewById(R.id.et_ver_code)).setText(code);
        ((EditText) reset.findViewById(R.id.et_set_pwd)).setText(pwd);
        ((EditText) reset.findViewById(R.id.et_en_pwd)).setText(enPwd);
        reset.findViewById(R.id.tv_finish).performClick();
    }

    private static UserLoginSuccessBean login(String mobile, String pwd) {
        AtomicReference<UserLoginSuccessBean> reply = new AtomicReference<>();
        UserModel.login(mobile, pwd, new UserModel.getUserLoginResult() {
            @Override
            public void getUserLoginResult(UserLoginSuccessBean result) {
                reply.set(result);
            }
        });
        // Blocks until the callback fills reply, then returns the server's answer, whether success
        // or error.
        return await(reply);
    }

    @Test
    public void theSmsCodeSetsANewLoginPassword() {
        Store.Account account = UserLoginActivityTest.account();
        Store store = ServerTestSupport.server().store;
        UserResetPasswordActivity reset = open();
        TextView getCode = (TextView) reset.findViewById(R.id.tv_get_ver_code);
        ((EditText) reset.findViewById(R.id.et_number)).setText(account.mobile);
        getCode.performClick();
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The label switching to its "seconds until retry" form shows that the countdown
                // has started after the send.
                return getCode.getText().toString().endsWith("秒后重新获取");
            }
        });
        assertFalse(getCode.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        // The code comes from the server's store for this mobile, so it is the one the server will
        // accept.
        fill(reset, account.mobile, store.smsCodes.get(account.mobile), "new456", "new456");
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return reset.isFinishing();
            }
        });
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(login(account.mobile, "new456").isSuccess());
        // The old password "abc123" must now be refused with the wrong-password message.
        assertEquals("密码错误", login(account.mobile, "abc123").getErrMsg());
        UserResetPasswordActivity.access$202(reset, false); // 停止倒计时线程
    }

    @Test
    public void fieldsAreCheckedBeforeTheServerAndItsAnswerIsShown() {
        Store.Account account = UserLoginActivityTest.account();
        UserResetPasswordActivity reset = open();
        // With a code present and different passwords, the mismatch is reported; the next call
        // shows that an empty code is caught even when the passwords agree.
        fill(reset, account.mobile, "123456", "new456", "new789");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        fill(reset, account.mobile, "", "new456", "new456");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // No code was ever requested for this number, so the server refuses, and the screen shows
        // that refusal as a toast.
        fill(reset, account.mobile, "123456", "new456", "new456");
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "请先获取验证码".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(reset.isFinishing());
    }
}
