/*
 * Tests the seller side of MainActivity under Robolectric against the local shop server. Each test
 * seeds accounts, orders, credit or messages into the shared Store while holding the store's
 * monitor, the same lock ServerTestSupport takes. It then launches MainActivity with the seller
 * flag, clicks a tab, and runs the main looper until the views loaded in the background fill in.
 * Results are checked through view texts, private graph fields read by reflection, intents
 * recorded by the Robolectric shadow, and the fragment manager's fragments. Each test logs in its
 * account before building the activity, because loggedIn and seller save that account's token as
 * the app's login.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean.MsgBean.UserBean;
import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Message.MessageFiveActivity;
import darkblue.com.skyline.UI.Activity.SellerCredit.SellerCreditBuyerManageActivity;
import darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeSaleOrderActivity;
import darkblue.com.skyline.UI.Activity.User.ChatActivity;
import darkblue.com.skyline.UI.CustomView.LineGraphicView;
import darkblue.com.skyline.UI.Fragment.MainFragment.HomeFragment;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SellerTabsTest {

    /**
     * The seller of shop 2 gets one paid order today for two phones at 2798.0, so the sale shown
     * must be at least 2 × 2798.0 = 5596. The buyer count is compared with every account in the
     * store bound to that seller.
     */
    @Test
    public void sellerHomeShowsTodaysSalesItsBuyersAndTheWeeksGraph() throws Exception {
        Store store = ServerTestSupport.server().store;
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Account seller = ServerTestSupport.seller(2);
        // Counted from the store after binding rather than taken as 1, because accounts seeded or
        // bound earlier may already carry this seller's id.
        int buyers = 0;
        synchronized (store) {
            buyer.sellerId = seller.id;
            Store.Order order = new Store.Order();
            order.id = store.nextId();
            order.orderSn = "SN" + order.id;
            order.buyer = buyer;
            order.shopId = 2;
            order.goods.add(ShopServer.row("goods_id", 5, "name", "vivo X9", "num", 2, "price", 2798.0));
            order.status = 2;
            // Both times are set to now so the order falls on today, which is the last point of
            // the week graph.
            order.createTime = order.payTime = Store.now();
            store.orders.add(order);
            for (Store.Account a : store.accounts) {
                buyers += a.sellerId == seller.id ? 1 : 0;
            }
        }
        MainActivity main = sellerMain();
        // The home figures arrive from the server after setup, so the looper runs until the buyer
        // count is no longer empty (10 s at most).
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !text(main, R.id.tv_my_buyer_all).isEmpty();
            }
        });
        assertEquals(String.valueOf(buyers), text(main, R.id.tv_my_buyer_all));
        double sale = Double.parseDouble(text(main, R.id.tv_my_sale));
        // The check is at least, not equal, because other orders of the same shop paid today also
        // count toward the day's sale.
        assertTrue(sale >= 5596);

        LineGraphicView graph = (LineGraphicView) main.findViewById(R.id.line_graphic);
        List<String> days = new ArrayList<>();
        // Builds seven labels, six days ago first and today last; substring(5) drops the "yyyy-"
        // of the ISO date and keeps "MM-dd".
        for (int i = 6; i >= 0; i--) {
            days.add(LocalDate.now().minusDays(i).toString().substring(5));
        }
        assertEquals(days, field(graph, "xRawData"));
        // Index 6 is today's point and must equal the sale shown above.
        assertEquals(sale, ((List<Double>) field(graph, "yRawData")).get(6), 0.001);

        main.findViewById(R.id.rl_one).performClick();
        // getNextStartedActivity takes the earliest started intent not yet read, which here is the
        // one the click started.
        assertEquals(SellerHomeSaleOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Binds the logged-in buyer to the seller of shop 1 with an applied quota of 3000, 800 of it
     * used. The row must show both amounts with two decimals, and the opened status for quotaApply
     * "1".
     */
    @Test
    public void creditTabListsTheBoundBuyersCreditAndOpensTheirManagement() {
        Store store = ServerTestSupport.server().store;
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Account seller = ServerTestSupport.seller(1);
        synchronized (store) {
            buyer.sellerId = seller.id;
            buyer.quotaApply = "1";
            buyer.quota = 3000;
            buyer.quotaUsed = 800;
            buyer.storeInfo.put("shop_name", "明珠手机店");
        }
        MainActivity main = sellerMain();
        main.findViewById(R.id.main_tab_credit).performClick();
        ListView list = (ListView) main.findViewById(R.id.listview);
        // A non-null adapter is taken as the sign that the credit list has loaded.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null;
            }
        });
        // Shop 1 may have other bound buyers, so the row is found by the buyer's mobile instead of
        // taken at position 0.
        int position = 0;
        while (!buyer.mobile.equals(((UserBean) list.getAdapter().getItem(position)).getMobile())) {
            position++;
        }
        // A null convertView makes the adapter build a fresh row to read the texts from.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals("明珠手机店", text(row, R.id.tv_name));
        assertEquals("额度：3000.00", text(row, R.id.tv_degree));
        assertEquals("已用：800.00", text(row, R.id.tv_use));
        assertEquals("已开通", text(row, R.id.tv_status));

        main.findViewById(R.id.tv_credit_total).performClick();
        assertEquals(SellerCreditBuyerManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A seller with no buyers gets two notices of type 5, and the chat client, logged in as that
     * seller, sends a text to the buyer so one conversation exists. The business badge must read 2
     * while the system badge stays gone. The two notice rows open MessageFiveActivity with types 5
     * and 6, and the first conversation opens ChatActivity with the buyer.
     */
    @Test
    public void messageTabCountsUnreadNoticesAndOpensThemAndTheChats() {
        Store store = ServerTestSupport.server().store;
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Account seller = newSeller();
        synchronized (store) {
            store.message(seller, 5, "新订单", "买家下了订单");
            store.message(seller, 5, "买家已付款", "订单已付款");
        }
        // The callback ignores the outcome, and nothing here waits for the login before the
        // message is sent.
        EMClient.getInstance().login(seller.mobile, "123456", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("货到了吗", buyer.mobile));
        MainActivity main = sellerMain();
        main.findViewById(R.id.main_tab_message).performClick();
        View page = fragment(main, SellerMessageFragment.class).getView();
        TextView business = badge(page, R.id.iv_logistic_msg);
        // The badge becoming visible is taken as the sign that the unread counts have loaded.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return business.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("2", business.getText().toString());
        assertEquals(View.GONE, badge(page, R.id.iv_sys_msg).getVisibility());

        page.findViewById(R.id.rl_logistic_msg).performClick();
        assertEquals(5, shadowOf(main).getNextStartedActivity().getIntExtra(MessageFiveActivity.TYPE, 0));
        page.findViewById(R.id.rl_credit_msg).performClick();
        assertEquals(6, shadowOf(main).getNextStartedActivity().getIntExtra(MessageFiveActivity.TYPE, 0));

        // The conversation list is the first child placed in fl_conversation; clicking its
        // position 0 must start a chat whose USER_NAME is the buyer's mobile.
        ListView conversations = (ListView) ((ViewGroup) page.findViewById(R.id.fl_conversation)).getChildAt(0);
        conversations.performItemClick(null, 0, 0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(buyer.mobile, chat.getStringExtra(ChatActivity.USER_NAME));
    }

    /**
     * Waits for the iv_code image to turn visible as the sign that the seller's store has loaded,
     * then checks the shop name. On the buyer choice, the back icon's dialog must close, show
     * HomeFragment, hide SellerMyFragment and relabel the credit tab.
     */
    @Test
    public void myTabShowsTheStoreAndSwitchesBackToTheBuyerHome() {
        Store.Account seller = ServerTestSupport.seller(1);
        MainActivity main = sellerMain();
        main.findViewById(R.id.main_tab_my).performClick();
        View page = fragment(main, SellerMyFragment.class).getView();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return page.findViewById(R.id.iv_code).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(seller.storeInfo.get("shop_name"), text(page, R.id.tv_name));

        page.findViewById(R.id.iv_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_buyer).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(fragment(main, HomeFragment.class).isVisible());
        assertTrue(fragment(main, SellerMyFragment.class).isHidden());
        assertEquals("信用", text(main, R.id.main_tab_credit));
    }

    /**
     * A seller from newSeller has no buyers, orders or credit, so every figure is zero and the
     * credit list is empty. After that, a freshly logged-in account opening the seller screen must
     * be refused with a toast.
     */
    @Test
    public void aSellerWithoutBuyersOrSalesSeesNoneAndABuyerIsRefused() {
        newSeller();
        MainActivity main = sellerMain();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !text(main, R.id.tv_my_sale).isEmpty();
            }
        });
        assertEquals("0.00", text(main, R.id.tv_my_sale));
        assertEquals("0", text(main, R.id.tv_my_buyer_all));
        assertEquals("待处理订单(0)", text(main, R.id.tv_order));
        main.findViewById(R.id.main_tab_credit).performClick();
        ListView list = (ListView) main.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null;
            }
        });
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("已用授信总额：0.00元", text(main, R.id.tv_credit_total));

        // Saves the token of a new account that newSeller has not made a shop, so the second
        // sellerMain runs as that account.
        ServerTestSupport.loggedIn();
        sellerMain();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "您还不是代理商".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * The IS_SELLER extra asks MainActivity for its seller side; setup() takes the activity
     * through create, start and resume, so its views exist on return.
     */
    private static MainActivity sellerMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.IS_SELLER, true);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A seller account of its own, with no buyers and no orders, logged in. */
    private static Store.Account newSeller() {
        // isShop 1 marks the account as a shop; its shopId is drawn from nextId rather than taken
        // from a seeded shop number.
        Store.Account seller = ServerTestSupport.loggedIn();
        synchronized (ServerTestSupport.server().store) {
            seller.isShop = 1;
            seller.shopId = ServerTestSupport.server().store.nextId();
        }
        return seller;
    }

    /**
     * Returns the first fragment of the given type in the manager's list, or fails the test with
     * an AssertionError naming the type when there is none.
     */
    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The unread badge put beside a message icon. */
    private static TextView badge(View page, int icon) {
        // Takes the badge as the second child of the icon's parent, so the layout must keep it
        // right after the icon.
        return (TextView) ((ViewGroup) page.findViewById(icon).getParent()).getChildAt(1);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * getDeclaredField searches only the target's own runtime class, not its superclasses, so an
     * inherited field would not be found; setAccessible lets the private field be read.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
