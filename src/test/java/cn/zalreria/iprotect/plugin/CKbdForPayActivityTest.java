/*
 * Tests the pay keyboard that CKeyBoard.openCkbdForPay starts for a result, and the result code it
 * returns for each way of leaving it. The board is not attached to any field, and setUp makes six
 * digits both its minimum and maximum length. pay() builds the started screen, types keys, taps a
 * bar button by its label and reads the result code.
 */
package cn.zalreria.iprotect.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import cn.zalreria.iprotect.KbdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CKbdForPayActivityTest {
    private Activity caller;
    private CKeyBoard board;

    @Before
    public void setUp() {
        KbdTestSupport.load();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        board = new CKeyBoard(caller, "pay");
        CEditTextAttrSet attrs = new CEditTextAttrSet();
        attrs.softkbdType = CEditTextAttrSet.SOFT_KBD_NUMBER;
        attrs.kbdRandom = false;
        attrs.minLength = 6;
        attrs.maxLength = 6;
        board.initCSoftKeyBoard(attrs);
    }

    /** openCkbdForPay starts the pay keyboard for a result; the result code it returns. */
    private int pay(int payFinishMode, String keys, String button) {
        // The caller only records the start request, so the keyboard screen is built from the
        // recorded Intent.
        board.openCkbdForPay(caller, payFinishMode);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        CKbdForPayActivity keyboard = Robolectric.buildActivity(CKbdForPayActivity.class, request.intent).setup().get();
        ViewGroup content = keyboard.findViewById(android.R.id.content);
        // Child 1 of the content view is the key surface, and child 0 is the bar of buttons
        // searched below.
        KbdTestSupport.type(content.getChildAt(1), keys);
        ViewGroup bar = (ViewGroup) content.getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View view = bar.getChildAt(i);
            if (view instanceof Button && ((Button) view).getText().toString().equals(button)) {
                view.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        // -1 marks a screen that is still open, so no result code has been set.
        return keyboard.isFinishing() ? shadowOf(keyboard).getResultCode() : -1;
    }

    @Test
    public void returnsFinishWhenThePasswordIsComplete() {
        // Finish mode 0 ends the screen as soon as the sixth digit, the maximum length, is typed.
        assertEquals(CKbdForPayActivity.ACT_FINISH, pay(0, "123456", ""));
        assertEquals("123456", board.getValue(""));
    }

    @Test
    public void finishKeyCancelAndSwitch() {
        // In mode 1, six digits alone leave the screen open, and the finish key '\n' is needed to
        // end it.
        assertEquals(-1, pay(1, "123456", ""));
        assertEquals(CKbdForPayActivity.ACT_FINISH, pay(1, "123456\n", ""));
        // 切换 ends the screen with ACT_SWITH and keeps the two digits typed. 取消 ends it with
        // ACT_CANCEL and clears them.
        assertEquals(CKbdForPayActivity.ACT_SWITH, pay(1, "12", "切换"));
        assertEquals(2, board.getLength());
        assertEquals(CKbdForPayActivity.ACT_CANCEL, pay(1, "12", "取消"));
        assertEquals(0, board.getLength());
    }

    @Test
    public void theKeyboardIsStartedWithTheFinishModeAskedFor() {
        board.openCkbdForPay(caller, CEditTextAttrSet.SOFT_KBD_FINISH_MODE_NOT_CLOSE);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        // The mode reaches the screen as a short extra named finishMode, and -1 is the fallback
        // when that extra is absent.
        assertEquals(CEditTextAttrSet.SOFT_KBD_FINISH_MODE_NOT_CLOSE, request.intent.getShortExtra("finishMode", (short) -1));
    }
}
