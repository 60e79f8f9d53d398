package cn.zalreria.iprotect;

import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.robolectric.shadows.ShadowLooper;

/**
 * For tests of the secure keyboard. load(): loads the keyboard engine's stand-in (target/native, on java.library.path) for the tests and the
 * start command. Robolectric turns CKbdJniLib's System.loadLibrary into a no-op, and JNI binds a
 * library to the class loader that loads it, so this is called from the sandbox (a test) once per
 * sandbox; each sandbox gets its own copy of the file. type(): taps keys on the engine's number grid.
 */
public class KbdTestSupport {
    /**
     * This class is loaded per sandbox, so the flag counts loads per sandbox, not per JVM.
     */
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        // The library is looked up by its platform file name, e.g. libiProtectLAKALA.so on Linux.
        String name = System.mapLibraryName("iProtectLAKALA");
        for (String dir : System.getProperty("java.library.path").split(File.pathSeparator)) {
            File file = new File(dir, name);
            if (file.isFile()) {
                try {
                    // The JVM refuses to load one library path into two class loaders. A fresh
                    // temp copy gives each sandbox its own path.
                    Path copy = Files.createTempFile("iProtectLAKALA", ".so");
                    copy.toFile().deleteOnExit();
                    Files.copy(file.toPath(), copy, StandardCopyOption.REPLACE_EXISTING);
                    System.load(copy.toString());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                // Only the first directory holding the file is used.
                loaded = true;
                return;
            }
        }
        // Here loaded stays false, so a later call searches again.
        throw new UnsatisfiedLinkError(name + " not on java.library.path");
    }

    /** Taps each key on the number grid (4 rows x 3 columns: 123 / 456 / 789 / \b 0 \n) of a keyboard surface. */
    public static void type(View keys, String text) {
        for (char c : text.toCharArray()) {
            // The index in the grid gives the row as key / 3 and the column as key % 3. For
            // example, '0' is index 10: column 1, row 3, tapped at 1.5/3 of the width and 3.5/4 of
            // the height. Only characters of the grid are meaningful.
            int key = "123456789\b0\n".indexOf(c);
            float x = (key % 3 + 0.5f) * keys.getWidth() / 3, y = (key / 3 + 0.5f) * keys.getHeight() / 4;
            keys.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            keys.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Runs posted work so the field and callbacks have seen every key before this returns.
        ShadowLooper.idleMainLooper();
    }
}
