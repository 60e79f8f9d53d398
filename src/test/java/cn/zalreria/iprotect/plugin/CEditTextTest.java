/*
 * Drives a CEditText tied to the number keyboard screen and checks its masked text, its length
 * limits, the values it reports and how the keyboard screen closes. setUp places the field in a
 * live Activity and initializes it. openKeyboard taps the field and builds the CKbdActivity it
 * starts, and KbdTestSupport.type then taps digits on that screen.
 */
package cn.zalreria.iprotect.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.zalreria.iprotect.KbdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CEditTextTest {
    private Activity host;
    private CEditText field;

    @Before
    public void setUp() {
        // The keyboard library must be loaded in this test's sandbox before any CEditText is
        // created.
        KbdTestSupport.load();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(host);
        field = new CEditText(host, null);
        layout.addView(field);
        host.setContentView(layout);
        CEditTextAttrSet attrs = new CEditTextAttrSet();
        attrs.name = "pwd";
        attrs.softkbdType = CEditTextAttrSet.SOFT_KBD_NUMBER;
        // Unshuffled keys stay in fixed places, which KbdTestSupport.type relies on to find them
        // by position.
        attrs.kbdRandom = false;
        attrs.minLength = 6;
        attrs.maxLength = 8;
        // Every test below depends on initialize accepting these attributes.
        assertTrue(field.initialize(attrs));
    }

    /** A tap on the field opens the keyboard screen. */
    private View openKeyboard() {
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CKbdActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started Intent, so the keyboard screen is built from it by
        // hand.
        CKbdActivity keyboard = Robolectric.buildActivity(CKbdActivity.class, intent).setup().get();
        // Idling runs work the keyboard screen posted during setup before any key is touched.
        ShadowLooper.idleMainLooper();
        return ((ViewGroup) keyboard.findViewById(0x00010003)).getChildAt(0);
    }

    @Test
    public void keysTypedShowMaskedAndTheFinishKeyClosesTheKeyboard() {
        View keys = openKeyboard();
        KbdTestSupport.type(keys, "1234");
        // Each accepted digit shows as one '*' in the field.
        assertEquals("****", field.getText().toString());
        // '\n' taps the finish key, which closes the keyboard screen.
        KbdTestSupport.type(keys, "56\n");
        assertTrue(((Activity) keys.getContext()).isFinishing());
        assertEquals("******", field.getText().toString());
        assertEquals(6, field.getLength());
        assertEquals("1,2,3,4,5,6", field.getValue(","));
        // The PIN value is two length digits, the six digits typed, then F padding: 2 + 6 + 8 = 16
        // characters.
        assertEquals("06123456FFFFFFFF", field.getPinValue(""));
        assertEquals(0, field.verify());
    }

    @Test
    public void minAndMaxLengthClearAndClosing() {
        View keys = openKeyboard();
        KbdTestSupport.type(keys, "123");
        // Three digits are below minLength 6, and verify() then gives 1 instead of 0.
        assertEquals(1, field.verify());
        // The backspace removes the 3, leaving "12". Then 3456789 adds seven digits, but only six
        // fit under maxLength 8, so the 9 is dropped and reaching the limit closes the keyboard.
        KbdTestSupport.type(keys, "\b3456789");
        assertEquals("12345678", field.getValue(""));
        assertEquals("max length 8", field.lastError());
        assertTrue(((Activity) keys.getContext()).isFinishing());

        field.clear();
        assertEquals(0, field.getLength());
        assertEquals("", field.getText().toString());

        keys = openKeyboard();
        // closeCKbd closes the screen from the field's side, and idling lets the close take
        // effect.
        field.closeCKbd();
        ShadowLooper.idleMainLooper();
        assertTrue(((Activity) keys.getContext()).isFinishing());
    }
}
