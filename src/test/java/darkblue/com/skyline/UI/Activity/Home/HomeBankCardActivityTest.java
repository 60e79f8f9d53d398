/*
 * Drives the bank card screens of the Home tab in Robolectric against the in-process test shop
 * server, checking both the views and the server's Store records. The first test walks the add
 * flow. The list's add button starts the details form, and the form starts the SMS verification
 * step. At each hop the started intent is taken from the shadow activity and built into a real
 * activity. The second test starts from two seeded cards and goes from the list to a card's detail
 * screen, where the default flag and unbinding with the pay password are checked.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static darkblue.com.skyline.UI.Activity.Home.HomeAccountBalanceActivityTest.awaitToast;
import static darkblue.com.skyline.UI.Activity.Home.HomeAccountBalanceActivityTest.buyer;
import static darkblue.com.skyline.UI.Activity.Home.HomeAccountBalanceActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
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
import org.robolectric.shadows.ShadowDialog;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeBankCardActivityTest {

    /** Opened as the Home tab's bank card entry opens it. */
    static ActivityController<HomeBankCardActivity> open() {
        return Robolectric.buildActivity(HomeBankCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeBankCardActivity.class)).setup();
    }

    /**
     * Waits until the adapter reports exactly count rows, because cards arrive from the server
     * after setup. The adapter is read inside the check, so setup must already have set it; pass
     * the final expected count, not an intermediate one.
     */
    static ListView cards(Activity activity, int count) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter().getCount() == count;
            }
        });
        return list;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addsACardInStepsWithTheSmsCheck() {
        Store.Account buyer = buyer(0, "");
        Store store = ServerTestSupport.server().store;
        ActivityController<HomeBankCardActivity> list = open();
        list.get().findViewById(R.id.card_view_add_bank).performClick();
        // The test polls for a started intent instead of reading it at once, so a start that comes
        // after a server answer is still caught.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shadowOf(list.get()).peekNextStartedActivity() != null;
            }
        });
        Intent step1 = shadowOf(list.get()).getNextStartedActivity();
        // The buyer has no real name on record yet, so the form gets no name extra and the name is
        // typed in below.
        assertNull(step1.getStringExtra(HomeAddBankCardActivity.USER_REAL_NAME));
        HomeAddBankCardActivity add = Robolectric.buildActivity(HomeAddBankCardActivity.class, step1).setup().get();
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_id_card, "44030119900101123");
        type(add, R.id.et_bank_card, "6222020000000001");
        type(add, R.id.et_mobile, "13800001111");
        // A 17-digit ID number is refused with the format toast; the 18-digit number typed next
        // passes.
        add.findViewById(R.id.btn_next).performClick();
        awaitToast("身份证号格式不正确");

        type(add, R.id.et_id_card, "440301199001011234");
        add.findViewById(R.id.btn_next).performClick();
        // Passing the form finishes it and starts the SMS step, carrying the typed mobile number
        // in the MOBILE extra.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return add.isFinishing();
            }
        });
        Intent step2 = shadowOf(add).getNextStartedActivity();
        assertEquals("13800001111", step2.getStringExtra(HomeVerifyPhoneNumberActivity.MOBILE));
        HomeVerifyPhoneNumberActivity verify = Robolectric.buildActivity(HomeVerifyPhoneNumberActivity.class, step2).setup().get();
        // Opening the verify step sends a code at once, and a toast names the number it went to.
        awaitToast("验证码已发送至 13800001111");
        // A wrong code must be refused and must bind nothing.
        type(verify, R.id.et_code, "abc");
        verify.findViewById(R.id.tv_next).performClick();
        awaitToast("验证码错误");
        assertTrue(buyer.bankCards.isEmpty());

        // The server keeps the sent code in store.smsCodes, keyed by mobile number; the store is
        // shared with the running server, so the test reads it under the store's lock.
        synchronized (store) {
            type(verify, R.id.et_code, store.smsCodes.get("13800001111"));
        }
        verify.findViewById(R.id.tv_next).performClick();
        // The correct code binds the card, finishes the verify step and stores the typed name as
        // the buyer's real_name.
        awaitToast("绑定成功");
        assertTrue(verify.isFinishing());
        assertEquals("王五", buyer.storeInfo.get("real_name"));

        // The list is not told about the new card; pausing and resuming it makes it load again, so
        // one row is expected.
        list.pause().resume();
        ListView rows = cards(list.get(), 1);
        TextView number = (TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_bank_card_number);
        // Only the last four digits stay visible: 6222020000000001 is shown as **** **** ****
        // 0001.
        assertEquals("**** **** **** 0001", number.getText().toString());
    }

    @Test
    public void setsTheDefaultCardAndUnbindsWithThePayPassword() {
        // Two cards are seeded, and the second starts out not default. The unbind below succeeds
        // with 123456, so that is the buyer's pay password here.
        Store.Account buyer = buyer(0, "123456", "6222020000000001", "6222020000000002");
        HomeBankCardActivity list = open().get();
        // Tapping position 1 opens the second card's detail, started for a result with request
        // code SET_BANK_DEFAULT.
        cards(list, 2).performItemClick(null, 1, 1);
        Intent second = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeBankCardActivity.SET_BANK_DEFAULT, shadowOf(list).getNextStartedActivityForResult().requestCode);
        HomeBankCardUnbindActivity card = Robolectric.buildActivity(HomeBankCardUnbindActivity.class, second).setup().get();
        CheckBox isDefault = (CheckBox) card.findViewById(R.id.check_box);
        assertFalse(isDefault.isChecked());
        // Checking the box sends the request straight away; the server makes the second card
        // default and clears the first card's flag.
        isDefault.setChecked(true);
        awaitToast("已设为默认卡");
        assertEquals(1, buyer.bankCards.get(1).get("isDefault"));
        assertEquals(0, buyer.bankCards.get(0).get("isDefault"));

        // 默认卡不能取消: 勾回去, 服务器答复已是默认卡
        isDefault.setChecked(false);
        awaitToast("已是默认卡");
        assertTrue(isDefault.isChecked());

        // Each unbind press opens a new password dialog. Setting six digits on its PasswordView
        // submits it, with no further button pressed. The wrong password leaves both cards in
        // place.
        card.findViewById(R.id.btn_unbind).performClick();
        ((PasswordView) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_view)).setText("111111");
        awaitToast("支付密码错误");
        assertEquals(2, buyer.bankCards.size());
        card.findViewById(R.id.btn_unbind).performClick();
        ((PasswordView) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_view)).setText("123456");
        awaitToast("解绑成功");
        // Success finishes the detail with RESULT_OK. Once the default card is removed, the one
        // card left becomes the default.
        assertTrue(card.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        assertEquals(1, buyer.bankCards.size());
        assertEquals(1, buyer.bankCards.get(0).get("isDefault"));
    }
}
