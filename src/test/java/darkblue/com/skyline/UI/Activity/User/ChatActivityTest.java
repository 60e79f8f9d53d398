/*
 * Tests the chat screen. An account logs in through the login screen, opens a supplier's detail,
 * taps chat and sends a message. The message is expected in the chat list and, as a conversation
 * line, on the main screen's message tab. A second test shows that an empty message leaves the
 * list empty, and that a new intent for another user makes the chat finish and start again for
 * that user. The chat's input bar and message list are found by their position under fl_chat.
 */
package darkblue.com.skyline.UI.Activity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeSupplyDetailsActivity;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void aMessageSentToASupplierShowsInTheChatAndItsConversationInTheMessageTab() {
        login();
        // The supplier detail is opened for shop 1, whose chat name turns out to be 13900000001.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), HomeSupplyDetailsActivity.class)
                .putExtra(HomeSupplyDetailsActivity.SHOP_ID, "1");
        HomeSupplyDetailsActivity supplier = Robolectric.buildActivity(HomeSupplyDetailsActivity.class, detail).setup().get();
        TextView shopName = (TextView) supplier.findViewById(R.id.tv_shop_name);
        // The chat button is tapped only once the shop name has been filled, that is, after the
        // supplier detail has loaded.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shopName.getText().length() > 0;
            }
        });
        supplier.findViewById(R.id.rl_chat).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(supplier).getNextStartedActivity()).setup().get();
        assertEquals("13900000001", chat.getToChatUsername());
        ListView messages = send(chat, "这款还有货吗");
        assertEquals(1, messages.getCount());
        // Each message item's text ends with ": " followed by the message body.
        assertTrue(messages.getItemAtPosition(0).toString().endsWith(": 这款还有货吗"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        ListView conversations = (ListView) ((ViewGroup) main.findViewById(R.id.fl_conversation)).getChildAt(0);
        // A conversation item is the other party's name, a newline, then the last message.
        assertEquals("13900000001\n这款还有货吗", conversations.getItemAtPosition(0));
    }

    @Test
    public void anEmptyMessageIsNotSentAndAnotherPartyReopensTheChat() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra(ChatActivity.USER_NAME, "13900000002");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity chat = controller.get();
        // Sending an empty text adds nothing to the message list.
        assertEquals(0, send(chat, "").getCount());

        // A new intent for a different user makes this chat finish and start a fresh chat with the
        // new user's name.
        controller.newIntent(new Intent(intent).putExtra(ChatActivity.USER_NAME, "13900000003"));
        assertTrue(chat.isFinishing());
        assertEquals("13900000003", shadowOf(chat).getNextStartedActivity().getStringExtra(ChatActivity.USER_NAME));
    }

    /** Logs a new account in through the login screen, which signs it in to the chat service too. */
    private static void login() {
        // The same password is typed for the account here and in the login screen's own tests, and
        // the helper returns only after the login screen finishes.
        Store.Account account = UserLoginActivityTest.account();
        UserLoginActivity login = UserLoginActivityTest.open();
        UserLoginActivityTest.type(login, account.mobile, "abc123");
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return login.isFinishing();
            }
        });
    }

    /** Types the text into the chat's input and taps 发送; returns the message list. */
    private static ListView send(ChatActivity chat, String text) {
        ViewGroup root = (ViewGroup) chat.findViewById(R.id.fl_chat);
        // fl_chat's first child is the chat page. In that page, child 1 is the message list and
        // child 2 is the input bar, with the EditText first and the send Button second.
        ViewGroup page = (ViewGroup) root.getChildAt(0);
        ViewGroup bar = (ViewGroup) page.getChildAt(2);
        ((EditText) bar.getChildAt(0)).setText(text);
        ((Button) bar.getChildAt(1)).performClick();
        return (ListView) page.getChildAt(1);
    }
}
