/*
 * Checks PasswordView's input limit. After five characters nothing is reported; the sixth fires
 * the finish listener and then the password callback with all six, and a seventh is dropped. The
 * events list records order, so "[finish, 123456]" means finish is reported before the password.
 */
package darkblue.com.skyline.UI.CustomView;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordViewTest {

    @Test
    public void finishesOnceWhenTheSetLengthIsTypedAndTakesNoMore() {
        // The view is built with a null attribute set, so it uses its default length, which this
        // test expects to be six.
        PasswordView view = new PasswordView(RuntimeEnvironment.getApplication(), null);
        List<String> events = new ArrayList<>();
        view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                events.add("finish");
            }
        });
        view.setPasswordCallBack(new PasswordView.getPasswordCallBack() {
            @Override
            public void getPwd(String pwd) {
                events.add(pwd);
            }
        });

        for (char c : "12345".toCharArray()) {
            view.append(String.valueOf(c));
        }
        assertEquals(0, events.size());
        view.append("6");
        view.append("7");
        assertEquals("[finish, 123456]", events.toString());
        assertEquals("123456", view.getText().toString());
    }
}
