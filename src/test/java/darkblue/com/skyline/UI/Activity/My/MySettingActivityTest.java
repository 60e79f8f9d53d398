/*
 * Tests the settings screen's pay password flows and logout: setting a first password, changing it
 * after the old one is verified, resetting it by SMS from settings and from the cashier, and
 * logging out. buyer seeds the password in the Store and the isSettingPayPwd flag in shared
 * preferences, so the screen and the server start from matching states. The helpers are static so
 * other tests can reuse the same steps.
 */
package darkblue.com.skyline.UI.Activity.My;

import static darkblue.com.skyline.UI.Activity.My.MyAddressActivityTest.awaitToast;
import static darkblue.com.skyline.UI.Activity.My.MyAddressActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.User.UserLoginActivity;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.TokenUtils;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {

    /** Opened by 设置 on the My tab. */
    static MySettingActivity open() {
        return Robolectric.buildActivity(MySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySettingActivity.class)).setup().get();
    }

    /**
     * An empty payPass means none is set and the flag is "0"; any other value gives "1".
     */
    static Store.Account buyer(String payPass) {
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (ServerTestSupport.server().store) {
            buyer.payPass = payPass;
        }
        SPUtil.put(RuntimeEnvironment.getApplication(), "isSettingPayPwd", payPass.isEmpty() ? "0" : "1");
        return buyer;
    }

    /** The pay password row, then the button of the dialog it shows. */
    static void payRow(MySettingActivity settings, int button) {
        // The pay row's dialog depends on the state: the first test presses dialog_ensure while
        // none is set, and later tests press the change or forget button.
        settings.findViewById(R.id.rl_setting_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /**
     * No button follows: after enter the tests wait for the screen's reply, so filling the
     * PasswordView is what submits it.
     */
    static void enter(Activity activity, String pwd) {
        ((PasswordView) activity.findViewById(R.id.pwd_view)).setText(pwd);
    }

    /**
     * The wait is needed because the next screen can start only after an asynchronous step such as
     * the server verifying the old password.
     */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class name is asserted before building, so a start of the wrong screen fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void setsThePayPasswordThenChangesItAfterTheOldOne() {
        Store.Account buyer = buyer("");
        MySettingActivity settings = open();
        payRow(settings, R.id.dialog_ensure);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_input_pwd).getVisibility());
        assertEquals("请设置6位数字支付密码", ((TextView) settings.findViewById(R.id.tv_setting_pwd)).getText().toString());
        enter(settings, "123456");
        awaitToast("支付密码设置成功");
        assertEquals("123456", buyer.payPass);
        assertEquals(View.GONE, settings.findViewById(R.id.rl_input_pwd).getVisibility());

        payRow(settings, R.id.tv_change_pay_pwd);
        // A wrong old password gives an error toast and starts no change screen.
        enter(settings, "111111");
        awaitToast("支付密码错误");
        payRow(settings, R.id.tv_change_pay_pwd);
        enter(settings, "123456");
        MySettingPayPasswordActivity change = started(settings, MySettingPayPasswordActivity.class);
        assertEquals("修改支付密码", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
        type(change, R.id.et_pwd, "654321");
        type(change, R.id.et_repeat_pwd, "654320");
        change.findViewById(R.id.btn_finish).performClick();
        // Asserted at once, with no wait, so the mismatch is caught on the screen before any
        // request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_pwd, "123456");
        type(change, R.id.et_repeat_pwd, "123456");
        change.findViewById(R.id.btn_finish).performClick();
        // Also checked at once: the new password may not equal the old one.
        assertEquals("新密码不能与原密码相同", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_pwd, "654321");
        type(change, R.id.et_repeat_pwd, "654321");
        change.findViewById(R.id.btn_finish).performClick();
        awaitToast("支付密码修改成功");
        assertTrue(change.isFinishing());
        assertEquals("654321", buyer.payPass);
    }

    @Test
    public void aForgottenPayPasswordIsResetThroughTheSmsCode() {
        Store.Account buyer = buyer("123456");
        MySettingActivity settings = open();
        payRow(settings, R.id.tv_forget_pay_pwd);
        MySettingForgetPayPwdActivity forget = started(settings, MySettingForgetPayPwdActivity.class);
        forget.findViewById(R.id.tv_get_code).performClick();
        TextView mobile = (TextView) forget.findViewById(R.id.tv_mobile_email);
        // Masks digits 3 to 6, so an 11-digit 13712345678 shows as 137****5678.
        String masked = buyer.mobile.substring(0, 3) + "****" + buyer.mobile.substring(7);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return masked.equals(mobile.getText().toString());
            }
        });
        // The code button stays disabled while the countdown runs.
        assertTrue(!forget.findViewById(R.id.tv_get_code).isEnabled());

        // A wrong code keeps the password row hidden.
        type(forget, R.id.et_code, "abc");
        forget.findViewById(R.id.btn_next).performClick();
        awaitToast("验证码错误");
        assertEquals(View.GONE, forget.findViewById(R.id.rl_input_pwd).getVisibility());
        synchronized (ServerTestSupport.server().store) {
            // The server's SMS code is read under the Store lock.
            type(forget, R.id.et_code, ServerTestSupport.server().store.smsCodes.get(buyer.mobile));
        }
        forget.findViewById(R.id.btn_next).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return forget.findViewById(R.id.rl_input_pwd).getVisibility() == View.VISIBLE;
            }
        });
        enter(forget, "112233");
        awaitToast("支付密码已重置");
        assertTrue(forget.isFinishing());
        assertEquals("112233", buyer.payPass);
        MySettingForgetPayPwdActivity.access$502(forget, false); // 停止倒计时线程
    }

    @Test
    public void fromTheCashierTheResetGoesBackToPay() {
        Store.Account buyer = buyer("123456");
        // The cashier passes the mobile and its masked form as extras, so the screen shows the
        // given masked text.
        MySettingForgetPayPwdActivity forget = Robolectric.buildActivity(MySettingForgetPayPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySettingForgetPayPwdActivity.class)
                        .putExtra(MySettingForgetPayPwdActivity.IS_ORDER_PAY, true)
                        .putExtra(MySettingForgetPayPwdActivity.IS_ORDER_PAY_MOBILE, buyer.mobile)
                        .putExtra(MySettingForgetPayPwdActivity.IS_ORDER_PAY_MOBILE_HIDDEN, "137****0000")).setup().get();
        assertEquals("137****0000", ((TextView) forget.findViewById(R.id.tv_mobile_email)).getText().toString());
        forget.findViewById(R.id.tv_get_code).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The label changes once the code has been sent, so the code is read only after
                // that.
                return "验证码已发送至".equals(((TextView) forget.findViewById(R.id.tv_text)).getText().toString());
            }
        });
        synchronized (ServerTestSupport.server().store) {
            type(forget, R.id.et_code, ServerTestSupport.server().store.smsCodes.get(buyer.mobile));
        }
        forget.findViewById(R.id.btn_next).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return forget.findViewById(R.id.rl_input_pwd).getVisibility() == View.VISIBLE;
            }
        });
        enter(forget, "445566");
        // From the cashier the reset finishes with RESULT_OK instead of a toast, so the caller can
        // go back to paying.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return forget.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(forget).getResultCode());
        assertEquals("445566", buyer.payPass);
        MySettingForgetPayPwdActivity.access$502(forget, false);
    }

    @Test
    public void logsOutToTheLoginScreen() {
        ServerTestSupport.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        MySettingActivity settings = open();
        View logout = settings.findViewById(R.id.btn_logout);
        logout.performClick();
        // Cancel keeps the user logged in and the button usable.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertTrue(logout.isEnabled());
        assertTrue(TokenUtils.getLoginStatus(app));

        logout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Logout clears the token to an empty string and opens the login screen.
        assertEquals("", TokenUtils.getToken(app));
        assertTrue(settings.isFinishing());
    }
}
