/*
 * Robolectric tests seed messages straight into the shop server's Store. They then walk from the
 * message tab of MainActivity into MessageFiveActivity and check titles, row order, empty states
 * and the unread badge. Each Store write happens inside a synchronized (store) block, and unread()
 * reads under the same lock. Lists arrive from requests, so open and firstRow wait on awaitUntil
 * before reading adapters. The third test hosts the two seller message fragments in a bare
 * FragmentActivity instead of going through MainActivity.
 */
package darkblue.com.skyline.UI.Activity.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Fragment.SellerMessageFragment.SellerMessageBusinessInformFragment;
import darkblue.com.skyline.UI.Fragment.SellerMessageFragment.SellerMessageReplyMeFragment;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MessageFiveActivityTest {

    @Test
    public void aTypesMessagesAreListedAndMarkedReadSoTheBadgeDrops() {
        Store store = ServerTestSupport.server().store;
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (store) {
            // Both messages use type 3, which is listed from the logistics row. The one added
            // second is expected as row 0.
            store.message(buyer, 3, "订单 A 已发货", "顺丰 SF001");
            store.message(buyer, 3, "订单 B 已发货", "顺丰 SF002");
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.main_tab_message).performClick();
        // The badge is taken as child 1 of the logistics icon's parent, so this depends on the
        // layout order in that group. The first wait needs the badge shown while both messages are
        // unread.
        TextView badge = (TextView) ((ViewGroup) main.findViewById(R.id.iv_logistics).getParent()).getChildAt(1);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return badge.isShown();
            }
        });

        main.findViewById(R.id.rl_logistics_notification).performClick();
        ListView list = open(shadowOf(main).getNextStartedActivity(), "物流通知");
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("订单 B 已发货", text(row, R.id.tv_title));
        assertEquals("顺丰 SF002", text(row, R.id.tv_detail));
        // Opening the list is expected to mark the messages read. The wait ends when none of the
        // buyer's messages has status 0.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return unread(buyer) == 0;
            }
        });

        // The badge is only expected to hide after this pause and resume cycle of MainActivity.
        controller.pause().resume();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !badge.isShown();
            }
        });
    }

    @Test
    public void sellerNoticesAreListedAndATypeWithoutMessagesShowsTheEmptyState() {
        Store store = ServerTestSupport.server().store;
        Store.Account seller = ServerTestSupport.loggedIn();
        synchronized (store) {
            // isShop = 1 together with the IS_SELLER extra is what this test sets up before
            // reaching the rl_logistic_msg and rl_credit_msg rows.
            seller.isShop = 1;
            store.message(seller, 5, "新订单", "买家下了订单 SN1");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.IS_SELLER, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        main.findViewById(R.id.rl_logistic_msg).performClick();
        ListView list = open(shadowOf(main).getNextStartedActivity(), "业务通知");
        assertEquals("新订单", text(list.getAdapter().getView(0, null, list), R.id.tv_title));

        main.findViewById(R.id.rl_credit_msg).performClick();
        list = open(shadowOf(main).getNextStartedActivity(), "回复我的");
        // The seller has no type 6 message, so the reply list is empty and its empty view must be
        // visible with its text.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertEquals("暂无消息", ((TextView) list.getEmptyView()).getText().toString());
    }

    @Test
    public void theSellersBusinessAndReplyPagesShowTheirLists() {
        Store store = ServerTestSupport.server().store;
        Store.Account seller = ServerTestSupport.loggedIn();
        synchronized (store) {
            store.message(seller, 5, "买家已付款", "订单 SN2 已付款");
            store.message(seller, 6, "数码城小王", "好的，明天发货");
        }
        // Type 5 feeds the business page and type 6 feeds the reply page. firstRow expects exactly
        // one row on each.
        assertEquals("买家已付款", firstRow(new SellerMessageBusinessInformFragment(), R.id.tv_store_name));
        assertEquals("好的，明天发货", firstRow(new SellerMessageReplyMeFragment(), R.id.tv_store_message));
    }

    /** MessageFiveActivity started with the caller's Intent, once its list has come. */
    private static ListView open(Intent intent, String title) {
        Activity five = Robolectric.buildActivity(MessageFiveActivity.class, intent).setup().get();
        // The title is asserted at once, while the adapter is waited for until it is non-null.
        assertEquals(title, ((TextView) five.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) five.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null;
            }
        });
        return list;
    }

    /**
     * commitNow attaches the fragment synchronously, so getView() is available on the next line.
     * The helper then waits for exactly one row and returns that row's text for the given id.
     */
    private static String firstRow(Fragment page, int id) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ListView list = (ListView) page.getView().findViewById(R.id.list_view);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter().getCount() == 1;
            }
        });
        return text(list.getAdapter().getView(0, null, list), id);
    }

    /**
     * Counts the account's messages whose status is 0, holding the store lock. The cast assumes
     * status holds an Integer.
     */
    private static int unread(Store.Account account) {
        synchronized (ServerTestSupport.server().store) {
            int n = 0;
            for (Map<String, Object> message : account.messages) {
                n += (Integer) message.get("status") == 0 ? 1 : 0;
            }
            return n;
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
