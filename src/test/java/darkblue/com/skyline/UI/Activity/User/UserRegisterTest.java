/*
 * Robolectric tests of two-step registration against the test server, whose store records the SMS
 * codes it issues and the accounts it creates. The first screen takes the number, the SMS code and
 * the area; the second takes the password. The first test walks the full path: it reads the code
 * straight from store.smsCodes, checks that the mobile and district code reach step two, and
 * finally logs in through UserModel to compare tokens. The second test shows that a registered
 * number, a missing area, a wrong code, an empty password and mismatched passwords are each
 * refused and leave no account. The helpers wrap launching, typing and waiting.
 */
package darkblue.com.skyline.UI.Activity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.await;
import static shopserver.ServerTestSupport.awaitUntil;
import static darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivityTest.pick;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
public class UserRegisterTest {

    /**
     * This is the same store the server answers from, and this class holds its lock for every read
     * and write of its contents.
     */
    private final Store store = ServerTestSupport.server().store;

    @Test
    public void registersInTwoStepsAndTheNewAccountLogsIn() {
        // nextId keeps each number unique; for example, id 7 gives "13510000007".
        String mobile = "135" + (10000000 + store.nextId());
        UserRegisterActivity step1 = start(UserRegisterActivity.class, new Intent());
        type(step1, R.id.et_number, mobile);
        // The returned code is the one the server stored, so the test can type the correct code
        // without an SMS.
        String code = sendCode(step1, mobile);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Robolectric's SystemClock.sleep runs the 60 s countdown at once
        TextView getCode = (TextView) step1.findViewById(R.id.tv_get_ver_code);
        // Waiting for the label to reset ensures the countdown has ended before the form moves on.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "重新获取验证码".equals(getCode.getText().toString());
            }
        });
        type(step1, R.id.et_ver_code, code);
        step1.findViewById(R.id.tv_area).performClick();
        // pick is borrowed from MyStoreDetailActivityTest. The area is chosen as province, then
        // city, then district, and the picker is expected to close after the district.
        pick(step1, "广东省");
        pick(step1, "深圳市");
        pick(step1, "南山区");
        assertEquals("广东省 深圳市 南山区", ((TextView) step1.findViewById(R.id.tv_area)).getText().toString());
        assertEquals(View.GONE, step1.findViewById(R.id.rl_area_select).getVisibility());

        Intent next = next(step1);
        assertEquals(UserRegisterSettingPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.getStringExtra(UserRegisterSettingPasswordActivity.MOBILE));
        // The district 南山区 travels to step two as "440305", while the store is later expected to
        // hold "440300" as the account's city.
        assertEquals("440305", next.getStringExtra(UserRegisterSettingPasswordActivity.AREA_AREA));
        UserRegisterSettingPasswordActivity step2 = start(UserRegisterSettingPasswordActivity.class, next);
        type(step2, R.id.et_set_pwd, "abc123");
        type(step2, R.id.et_en_pwd, "abc123");
        step2.findViewById(R.id.tv_finish).performClick();
        // Registration completes asynchronously, and the screen finishing itself is the sign that
        // the server accepted it.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return step2.isFinishing();
            }
        });
        Intent login = shadowOf(step2).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is opened with the new mobile passed through USER_NAME.
        assertEquals(mobile, login.getStringExtra(UserLoginActivity.USER_NAME));

        synchronized (store) {
            assertEquals("440300", store.byMobile(mobile).city);
        }
        AtomicReference<UserLoginSuccessBean> reply = new AtomicReference<>();
        // Logging in directly through UserModel proves that "abc123" was saved, without driving a
        // second login screen.
        UserModel.login(mobile, "abc123", new UserModel.getUserLoginResult() {
            @Override
            public void getUserLoginResult(UserLoginSuccessBean result) {
                reply.set(result);
            }
        });
        // await returns the value once the callback has set it, and the token must match the one
        // the store holds for the new account.
        String token = await(reply).getResult().getToken();
        assertEquals(store.byMobile(mobile).token, token);
    }

    @Test
    public void refusesAKnownNumberAWrongCodeAndBadPasswords() {
        UserRegisterActivity step1 = start(UserRegisterActivity.class, new Intent());
        // store.seller(1) is an already-registered number, so the server must refuse to send a
        // code to it.
        type(step1, R.id.et_number, store.seller(1).mobile);
        step1.findViewById(R.id.tv_get_ver_code).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "该手机号已注册".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        String mobile = "135" + (10000000 + store.nextId());
        type(step1, R.id.et_number, mobile);
        sendCode(step1, mobile);
        // "12345" is not the code the server stored, so the server must reject it once the area is
        // chosen.
        type(step1, R.id.et_ver_code, "12345");
        step1.findViewById(R.id.tv_next).performClick();
        // The area check runs before any request, so its toast is asserted at once without
        // waiting.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        step1.findViewById(R.id.tv_area).performClick();
        pick(step1, "广东省");
        pick(step1, "广州市");
        pick(step1, "天河区");
        step1.findViewById(R.id.tv_next).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // A wrong code must queue no step-two intent.
        assertNull(shadowOf(step1).getNextStartedActivity());

        // Step two is started directly with only the mobile extra, so its own checks are tested
        // apart from step one.
        UserRegisterSettingPasswordActivity step2 = start(UserRegisterSettingPasswordActivity.class,
                new Intent().putExtra(UserRegisterSettingPasswordActivity.MOBILE, mobile));
        step2.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.et_set_pwd, "abc123");
        type(step2, R.id.et_en_pwd, "abc124");
        step2.findViewById(R.id.tv_finish).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither the empty nor the mismatched password may have created the account.
        assertNull(store.byMobile(mobile));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClassName gives the intent an explicit component in the app's package, so a bare new
        // Intent() can launch the requested screen.
        return Robolectric.buildActivity(type, intent.setClassName("darkblue.com.skyline", type.getName())).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Two waits happen in order: first until the server has stored a code for the number, then
     * until some toast is shown. The code is read again after both.
     */
    private String sendCode(Activity activity, String mobile) {
        activity.findViewById(R.id.tv_get_ver_code).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return code(mobile) != null;
            }
        });
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return code(mobile);
    }

    /**
     * The read is done under the store lock, matching every other store access here, and it
     * returns null until a code has been issued for that number.
     */
    private String code(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /**
     * peekNextStartedActivity waits without consuming the intent, then getNextStartedActivity
     * takes it, which leaves the queue empty for later checks.
     */
    private static Intent next(UserRegisterActivity step1) {
        step1.findViewById(R.id.tv_next).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shadowOf(step1).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(step1).getNextStartedActivity();
    }
}
