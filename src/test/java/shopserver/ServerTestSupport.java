package shopserver;

import static org.junit.Assert.fail;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import darkblue.com.skyline.Utils.SPUtil;

/** For tests against the shop server stand-in: starts it, logs accounts in, waits for replies on the main looper. */
public class ServerTestSupport {

    public static ShopServer server() {
        return ShopServer.start();
    }

    /** A new account with a fresh mobile, logged in, its token saved as the app's login. */
    public static Store.Account loggedIn() {
        Store store = server().store;
        Store.Account account;
        synchronized (store) {
            // Ids are unique, so mobiles are too: id 42 gives "13710000042", 11 digits while the
            // id is below 90000000. Every account gets the password "123456".
            account = store.addAccount("137" + (10000000 + store.nextId()), "123456");
            store.login(account);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The app sends this token on later requests; the last account saved is the one the app
        // acts as.
        SPUtil.put(app, "token", account.token);
        return account;
    }

    /** The seeded seller of a catalogue shop, logged in as the app's login. */
    public static Store.Account seller(int shopId) {
        Store store = server().store;
        Store.Account account;
        synchronized (store) {
            account = store.seller(shopId);
            store.login(account);
        }
        SPUtil.put(RuntimeEnvironment.getApplication(), "token", account.token);
        return account;
    }

    /** Runs the main looper until a callback has set the reference (10 s at most). */
    public static <T> T await(AtomicReference<T> reply) {
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return reply.get() != null;
            }
        });
        return reply.get();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void awaitUntil(BooleanSupplier condition) {
        // A wall-clock deadline; fail() throws, which ends the test.
        long end = System.currentTimeMillis() + 10000;
        // Checked before the first idle, so a condition that already holds returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no reply from the shop server");
            }
            // Replies are run on the main looper only when Robolectric is told to run it. The
            // short sleep gives other threads time to answer.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
