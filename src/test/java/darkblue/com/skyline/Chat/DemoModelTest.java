/*
 * Checks that contacts and robots saved through DemoModel are what EaseUI's user profile provider
 * returns, and that an unknown id gives null. It also checks that the message-sound setting and
 * the disabled id list read back the same from a second DemoModel on the same application.
 */
package darkblue.com.skyline.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import darkblue.com.skyline.Chat.domain.RobotUser;

@RunWith(RobolectricTestRunner.class)
public class DemoModelTest {

    @Test
    public void savedContactsAndRobotsAreWhatEaseUiShowsAndSettingsPersist() {
        Application app = RuntimeEnvironment.getApplication();
        // Initialised before anything is saved, so EaseUI has a profile provider to query below.
        HxEaseuiHelper.getInstance().init(app);
        DemoModel model = new DemoModel(app);

        EaseUser seller = new EaseUser("seller01");
        seller.setNick("华强北手机店");
        model.saveContact(seller);
        RobotUser robot = new RobotUser("robot01");
        robot.setNick("客服小蓝");
        model.saveRobotList(Arrays.asList(robot));

        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        assertEquals("华强北手机店", provider.getUser("seller01").getNick());
        assertEquals("客服小蓝", provider.getUser("robot01").getNick());
        assertNull(provider.getUser("stranger"));

        model.setSettingMsgSound(false);
        model.setDisabledIds(Arrays.asList("seller01", "buyer02"));
        // A second instance must read the settings back from storage, not from the first object's
        // fields.
        DemoModel reopened = new DemoModel(app);
        assertFalse(reopened.getSettingMsgSound());
        assertEquals(Arrays.asList("seller01", "buyer02"), reopened.getDisabledIds());
    }
}
