package darkblue.com.skyline;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app under Robolectric (robolectric.properties): MyApplication, plus a settle after each
 * test, so that replies still on their way from the stand-in server reach the screens of the test
 * that asked for them and not the next test's.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Settles for at most 2 seconds. It stops after five passes in a row in which the looper
        // was already idle, and any pass that found work resets the count.
        long end = System.currentTimeMillis() + 2000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            boolean idle = ShadowLooper.shadowMainLooper().isIdle();
            ShadowLooper.idleMainLooper();
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interrupted: stop settling and let the next test start.
                return;
            }
        }
    }
}
