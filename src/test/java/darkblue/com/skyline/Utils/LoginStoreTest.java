/*
 * Checks that a token saved through SPUtil is seen by each login reader: TokenUtils,
 * SharePreferenceUtil on "user" and LoginBean. It also checks that LoginOutUtil clears the token
 * and starts the login screen.
 */
package darkblue.com.skyline.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import darkblue.com.skyline.Bean.GosnBean.LoginBean;
import darkblue.com.skyline.UI.Activity.User.UserLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginStoreTest {

    @Test
    public void everyReaderSeesTheSavedLoginAndLogoutClearsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Each Robolectric test starts with empty preferences, so nobody is logged in yet.
        assertFalse(TokenUtils.getLoginStatus(app));

        SPUtil.put(app, "token", "t-1");
        assertTrue(TokenUtils.getLoginStatus(app));
        assertEquals("t-1", TokenUtils.getToken(app));
        assertEquals("t-1", new SharePreferenceUtil(app, "user").getData("token", "token"));
        assertEquals("t-1", LoginBean.getEntity().getToken());

        // The login screen is started on the application, so its intent is read from the
        // application's shadow.
        LoginOutUtil.LoginOut(app);
        assertFalse(TokenUtils.getLoginStatus(app));
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
