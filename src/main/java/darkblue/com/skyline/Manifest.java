/*
 * Holds the app's custom push message permission name as a constant; the constructors only compare
 * SDK_INT with 0, a test that is false on any device, so they do nothing at run time.
 */
package darkblue.com.skyline;

import a.does.not.Exists2;

import android.os.Build;

public final class Manifest {

    public Manifest() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public static final class permission {

        public static final String JPUSH_MESSAGE = "darkblue.com.skyline.permission.JPUSH_MESSAGE";

        public permission() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
