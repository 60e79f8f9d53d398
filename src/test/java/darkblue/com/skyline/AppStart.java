/*
 * Starts the shop and pay servers, then launches the app from its package's launch intent and
 * follows each activity it starts by itself. It stops at the first screen that starts nothing
 * within five polling rounds. It then prints that activity's class and its visible texts, and
 * renders the window to a PNG file.
 */
package darkblue.com.skyline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import payserver.PayServer;
import shopserver.ShopServer;

/**
 * The README's start command (not one of the tests): with the shop server's stand-in running on
 * 127.0.0.1, starts the app as Android would (MyApplication, then the launcher activity), follows
 * the screens it opens by itself, prints the screen it reaches (activity and visible texts) and
 * saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShopServer.start();
        PayServer.start();
        cn.zalreria.iprotect.KbdTestSupport.load();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each pass builds the activity named by the last started intent; the loop ends when a
        // whole polling window passes without a new start.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            intent = null;
            // Each round advances the main looper's clock by one second to fire posted delays. It
            // then sleeps 200 ms in real time so other threads can post back, and idles again to
            // run what they posted. A screen that waits more than about five clock seconds before
            // moving on is therefore taken as the final one.
            for (int second = 0; second < 5 && intent == null; second++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(200);
                ShadowLooper.idleMainLooper();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts: " + texts);
        // Under NATIVE graphics mode, drawing the decor view into this bitmap produces real pixels
        // for the screenshot.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The output path can be overridden with the start.screenshot system property.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.screenshot", "target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE is skipped along with its whole
     * subtree, and any TextView subclass with non-empty text, such as a Button, is recorded.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
