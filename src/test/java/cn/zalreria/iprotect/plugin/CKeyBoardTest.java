/*
 * Tests CKeyBoard without an input field, and also through CWebProxyBridge, the object a WebView
 * page calls under the name CKbd. The first test collects the board's state reports in a list. The
 * second drives keyboards only by name through the bridge, checking the JavaScript callbacks it
 * loads, the values and cipher text it returns, and the limit on how many boards can exist.
 */
package cn.zalreria.iprotect.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.zalreria.iprotect.KbdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CKeyBoardTest {

    @Before
    public void setUp() {
        KbdTestSupport.load();
    }

    /**
     * Builds the CKbdActivity that a start Intent names and returns the surface its keys are laid
     * out on.
     */
    private static View keys(Intent intent) {
        CKbdActivity keyboard = Robolectric.buildActivity(CKbdActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return ((ViewGroup) keyboard.findViewById(0x00010003)).getChildAt(0);
    }

    @Test
    public void headlessKeyboardReportsItsStateToTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        // With an Application context, the keyboard screen is started from the application and is
        // read back from the application's shadow.
        CKeyBoard board = new CKeyBoard(app, "headless");
        CEditTextAttrSet attrs = new CEditTextAttrSet();
        attrs.softkbdType = CEditTextAttrSet.SOFT_KBD_NUMBER;
        attrs.kbdRandom = false;
        assertTrue(board.initCSoftKeyBoard(attrs));
        List<String> states = new ArrayList<>();
        board.setStateInterface(new CKeyBoardStateInterface() {
            // Each report is kept as "name info state", so the expected list shows both the order
            // of reports and the length at each step.
            @Override
            public void receive(String name, String info, String funcName, int state) {
                states.add(name + " " + info + " " + state);
            }
        });

        board.openCKbd();
        View keys = keys(shadowOf(app).getNextStartedActivity());
        KbdTestSupport.type(keys, "1");
        KbdTestSupport.type(keys, "2");
        assertEquals("12", board.getValue(""));
        board.closeCKbd();
        ShadowLooper.idleMainLooper();
        assertTrue(((Activity) keys.getContext()).isFinishing());
        // Opening reports length 0, each key brings an update with the new length, and closing
        // reports the final length 2.
        assertEquals("[headless OpenInfo 0, headless UpdateInfo 1, headless UpdateInfo 2, headless CloseInfo 2]",
                states.toString());
    }

    @Test
    public void pageUsesKeyboardsThroughTheBridge() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebView web = new WebView(host);
        web.addJavascriptInterface(new CWebProxyBridge(host, web), "CKbd");
        // The bridge is read back from the WebView's shadow, so this is the same instance the page
        // would call.
        CWebProxyBridge page = (CWebProxyBridge) shadowOf(web).getJavascriptInterface("CKbd");

        assertTrue(page.createKeyBoard("web"));
        // A second board under a name already in use is refused.
        assertFalse(page.createKeyBoard("web"));
        page.setKeyBoardType("web", CEditTextAttrSet.SOFT_KBD_NUMBER);
        page.setKeyBoardRandom("web", false);
        // Reports then go to the page as javascript: URLs that call onKbd with the board name, the
        // kind of report and the length.
        page.setStateInterface("web", "onKbd");
        page.openKeyBoard("web");
        View keys = keys(shadowOf(host).getNextStartedActivity());
        KbdTestSupport.type(keys, "1234");
        assertEquals("javascript:onKbd('web','UpdateInfo',4)", shadowOf(web).getLastLoadedUrl());
        assertEquals(4, page.getLength("web"));
        StringBuffer cipher = new StringBuffer();
        // With four digits the call returns 1 and leaves the buffer empty, as the later check of
        // its whole content shows. After two more digits it returns 0 and fills the buffer with
        // the digits joined by the separator.
        assertEquals(1, page.getCipherText("web", ",", "factor", "RSA", "C0FFEE", cipher));
        KbdTestSupport.type(keys, "56");
        assertEquals(0, page.getCipherText("web", ",", "factor", "RSA", "C0FFEE", cipher));
        assertEquals("1,2,3,4,5,6", cipher.toString());
        // Same PIN layout as the field: "06", the six digits, then eight F's to reach 16
        // characters.
        assertEquals("06123456FFFFFFFF", page.getPinValue("web", ""));

        page.closeKeyBoard("web");
        ShadowLooper.idleMainLooper();
        assertTrue(((Activity) keys.getContext()).isFinishing());
        assertEquals("javascript:onKbd('web','CloseInfo',6)", shadowOf(web).getLastLoadedUrl());
        page.clearKeyBoard("web");
        assertEquals(0, page.getLength("web"));
        page.destroyKeyBoard("web");
        // Once "web" is destroyed, eight new names are accepted and a ninth is refused, so
        // destroying a board frees its place under a limit of eight.
        for (int i = 0; i < 8; i++) {
            assertTrue(page.createKeyBoard("web" + i));
        }
        assertFalse(page.createKeyBoard("web8"));
    }
}
