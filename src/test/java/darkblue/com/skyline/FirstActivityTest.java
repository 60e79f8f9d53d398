/*
 * Drives the splash FirstActivity and the guide WelcomeActivity under Robolectric's main-looper
 * clock and checks which screen each starts next. Without a saved login, the splash opens the
 * login screen after a delay of more than one second but at most two. A resume or a back press
 * must not add or cause a start. With a saved login, the splash waits for the server's answer, and
 * a token the server no longer knows is cleared. The guide shows its slides only on the first run.
 */
package darkblue.com.skyline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.support.v4.view.ViewPager;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ServerTestSupport;

import darkblue.com.skyline.UI.Activity.User.UserLoginActivity;
import darkblue.com.skyline.Utils.TokenUtils;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void splashWithoutSavedLoginOpensLoginAfterItsDelay() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // At one second nothing has started yet; one more second later the login screen has, so
        // the delay falls between one and two seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSecondResumeOfTheSplashStartsNothingMore() {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        // Pausing and resuming runs onResume again; the second getNextStartedActivity being null
        // shows only one login start was queued.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void backOnTheSplashBeforeItsDelayStartsNoNextScreen() {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Back is pressed one second in, before the delay; after the activity is destroyed and the
        // clock passes the delay, no start is recorded.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void splashWithASavedLoginAsksTheServerBeforeTheMainScreen() {
        ServerTestSupport.loggedIn();
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The server check answers asynchronously, so the test polls until the splash finishes
        // instead of relying on looper time alone.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return splash.isFinishing();
            }
        });
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedTokenTheServerNoLongerKnowsIsDroppedForTheLoginScreen() {
        // logged in on another device: the saved token is no longer known
        ServerTestSupport.server().store.login(ServerTestSupport.loggedIn());
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return splash.isFinishing();
            }
        });
        assertEquals("似乎出现了一些问题,可能该账号在其他设备登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The rejected token is cleared to an empty string, not left in place.
        assertEquals("", TokenUtils.getToken(splash));
    }

    @Test
    public void guideShowsItsSlidesOnTheFirstRunAndGoesToLoginOnTheNext() {
        WelcomeActivity guide = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        Button button = (Button) guide.findViewById(R.id.btn_next);
        // Four slides; moving to the last one, index 3, changes the button text to "马上进入".
        assertEquals(4, pager.getAdapter().getCount());

        pager.setCurrentItem(3);
        assertEquals("马上进入", button.getText().toString());
        button.performClick();
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // A second guide finishes during setup and goes straight to login, so the first run's
        // completion is kept beyond that activity.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
