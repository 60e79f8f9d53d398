/*
 * Robolectric tests of the login screen against the test shop server. Each test seeds an account
 * into the server's store, opens the screen, fills it in, and then waits for the background
 * request to finish before it checks anything. A successful login must save the token, the user
 * flags, the chat user and the push alias, then start the main screen. Empty fields and a wrong
 * password must leave the screen open. open, account and type are package-level so that the
 * reset-password test can reuse them.
 */
package darkblue.com.skyline.UI.Activity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.SharePreferenceUtil;
import darkblue.com.skyline.Utils.TokenUtils;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    /** Started as FirstActivity starts it when no login is saved. */
    static UserLoginActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so its views exist by the
        // time type looks them up.
        return Robolectric.buildActivity(UserLoginActivity.class, new Intent(app, UserLoginActivity.class)).setup().get();
    }

    static Store.Account account() {
        Store store = ServerTestSupport.server().store;
        // The store lock makes reading the next id and adding the account one step. With nextId
        // returning 42 the mobile becomes "13510000042"; the password is always "abc123".
        synchronized (store) {
            return store.addAccount("135" + (10000000 + store.nextId()), "abc123");
        }
    }

    static void type(UserLoginActivity login, String mobile, String pwd) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(pwd);
        // Clicking tv_login sends the request, so any check on its answer has to wait, as the
        // tests do with awaitUntil.
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void loginSavesTheLoginAndOpensTheMainScreen() {
        Store.Account account = account();
        UserLoginActivity login = open();
        type(login, account.mobile, "abc123");
        // The reply arrives asynchronously, so the test polls until the screen finishes itself
        // after starting the main screen.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return login.isFinishing();
            }
        });

        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A freshly added account has no shop, so the main screen must open in buyer mode.
        assertFalse(main.getBooleanExtra(MainActivity.IS_SELLER, false));
        assertEquals(account.token, TokenUtils.getToken(login));
        SharePreferenceUtil user = new SharePreferenceUtil(login, "user");
        assertEquals("0", user.getData("is_shop", ""));
        assertEquals("0", user.getData("isSettingPayPwd", ""));
        assertEquals(account.mobile, EMClient.getInstance().getCurrentUser());
        assertEquals(account.mobile, login.getSharedPreferences("jpush", 0).getString("alias", null));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordKeepTheScreen() {
        Store.Account account = account();
        UserLoginActivity login = open();
        // The empty-field toasts are asserted right after the click with no waiting, which holds
        // only while these checks run before any request is sent.
        type(login, "", "abc123");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, account.mobile, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, account.mobile, "wrong1");
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused password must leave no saved login status.
        assertFalse(TokenUtils.getLoginStatus(login));

        // Pressing back is expected to finish the login screen.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
    }
}
