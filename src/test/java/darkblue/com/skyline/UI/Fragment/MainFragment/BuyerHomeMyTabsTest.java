/*
 * Tests of the buyer's home and my tabs on the main screen, against the test server. The first
 * test seeds a balance, credit and one paid order. It then checks the computed asset totals, the
 * news marquee, the more menu, and the my tab's store name, balance and grade. Other tests cover
 * navigation from search, total assets and scan, a recreated main screen showing one tab, and how
 * the apply-to-sell button reacts to each application status stored on the account. The helpers
 * find a fragment by class, read text from a view or dialog, and wait for a newly opened dialog.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import android.app.Activity;
import darkblue.com.skyline.UI.Activity.Home.HomeMyFundsActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeSearchActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeSupplyDetailsActivity;
import java.util.function.BooleanSupplier;

import scanner.ScanActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeLogisticsActivity;
import darkblue.com.skyline.UI.Activity.My.MyApplySellerAutoActivity;
import darkblue.com.skyline.UI.Activity.My.MyOrderActivity;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class BuyerHomeMyTabsTest {

    /**
     * This is the server's store, and the tests make changes to seeded accounts under its lock.
     */
    private final Store store = ServerTestSupport.server().store;

    @Test
    public void homeShowsTheAssetsAndNewsAndMyTabTheStore() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (store) {
            // The balance of 1200 plus the credit left over, 3000 − 800 = 2200, gives the total of
            // 3400.00 that the home tab must show.
            buyer.balance = 1200;
            buyer.quotaApply = "1";
            buyer.quota = 3000;
            buyer.quotaUsed = 800;
            buyer.storeInfo.put("shop_name", "明珠手机店");
            Store.Order order = new Store.Order();
            order.id = store.nextId();
            order.orderSn = "SN" + order.id;
            order.buyer = buyer;
            order.shopId = 1;
            order.goods.add(ShopServer.row("goods_id", 1, "name", "P10", "num", 1, "price", 3000.0));
            order.status = 2;
            order.payType = "money";
            order.createTime = order.payTime = Store.now();
            // The order is built completely and then added inside the lock, so the store only ever
            // holds it whole.
            store.orders.add(order);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main, HomeFragment.class).getView();
        // Home data loads asynchronously, so an empty total means the reply has not been shown
        // yet.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !text(home, R.id.tv_total_money).isEmpty();
            }
        });
        assertEquals("3400.00", text(home, R.id.tv_total_money));
        assertEquals("1200.00", text(home, R.id.tv_account_money));
        // 2200.00 is the quota minus the used amount, and 3000.00 on the next line is the full
        // quota.
        assertEquals("2200.00", text(home, R.id.tv_credit_money));
        assertEquals("3000.00", text(home, R.id.tv_money_all));
        // With one order seeded for this buyer the tab must show one here and zero on the next
        // line.
        assertEquals("1", text(home, R.id.tv_register_num));
        assertEquals("0", text(home, R.id.tv_total_credit_num));
        MarqueeView marquee = (MarqueeView) home.findViewById(R.id.marquee_view);
        // The marquee items arrive separately from the totals, so they are waited for on their
        // own.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return marquee.getChildCount() > 0;
            }
        });
        // The first item must be a new-product notice and the last a new-merchant notice.
        assertTrue(((TextView) marquee.getChildAt(0)).getText().toString().startsWith("新品上架："));
        assertTrue(((TextView) marquee.getChildAt(marquee.getChildCount() - 1)).getText().toString().startsWith("商家入驻："));

        home.findViewById(R.id.tv_more).performClick();
        // tv_more opens a popup window, and its content is reached through the application
        // shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_logistics).performClick();
        assertEquals(HomeLogisticsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.main_tab_my).performClick();
        View my = fragment(main, MyFragment.class).getView();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !text(my, R.id.tv_store_name).isEmpty();
            }
        });
        assertEquals("明珠手机店", text(my, R.id.tv_store_name));
        assertEquals("余额账户(￥1200.00)", text(my, R.id.tv_my_balance_account));
        assertEquals("买家", text(my, R.id.tv_grade));
        // Switching tabs hides the home fragment rather than removing it.
        assertTrue(fragment(main, HomeFragment.class).isHidden());

        my.findViewById(R.id.tv_my_order).performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The order list opens with OrderType 0.
        assertEquals(0, orders.getIntExtra("OrderType", -1));
    }

    @Test
    public void searchScanAndTotalAssetsLeadToTheirScreens() {
        ServerTestSupport.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main, HomeFragment.class).getView();
        home.findViewById(R.id.tv_search).performClick();
        assertEquals(HomeSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.rl_zong_zi_chan).performClick();
        assertEquals(HomeMyFundsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 扫一扫: the scanned shop code opens that supplier
        home.findViewById(R.id.tv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_scan).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult delivers the scanner's reply to MainActivity, and its SCAN_RESULT "2" must
        // open the supplier screen with shop id "2".
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "2"));
        Intent supplier = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeSupplyDetailsActivity.class.getName(), supplier.getComponent().getClassName());
        assertEquals("2", supplier.getStringExtra(HomeSupplyDetailsActivity.SHOP_ID));
    }

    @Test
    public void aRecreatedMainScreenShowsOneTab() {
        ServerTestSupport.loggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.main_tab_my).performClick();
        // recreate destroys and rebuilds the activity, so the fragment manager restores its
        // fragments; exactly one of them may be left visible.
        controller.recreate();
        int shown = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            shown += fragment.isHidden() ? 0 : 1;
        }
        assertEquals(1, shown);
    }

    @Test
    public void applyingToSellFollowsTheApplicationStatus() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main, HomeFragment.class).getView();

        //未申请: 说明后去填写申请
        Dialog dialog = tapApply(home);
        assertEquals("申请成为代理商", text(dialog, R.id.dialog_title));
        dialog.findViewById(R.id.dialog_ensure).performClick();
        assertEquals(MyApplySellerAutoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        //审核中: 只提示
        setApply(buyer, "0", "");
        dialog = tapApply(home);
        assertEquals("您的代理商申请正在审核中，请耐心等待", text(dialog, R.id.dialog_content));
        dialog.findViewById(R.id.dialog_ensure).performClick();
        // While the application is in review, confirming the dialog must not start any screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        //信用额度审核中不能申请
        setApply(buyer, "", "0");
        assertEquals("您的信用额度申请正在审核中，请审核完成后再申请成为代理商", text(tapApply(home), R.id.dialog_content));

        //未通过: 删掉原申请后重新申请
        setApply(buyer, "-1", "");
        synchronized (store) {
            // A refused application carries an id. Confirming must remove it on the server before
            // the form opens, which the empty shopApply checked below shows.
            buyer.sellerApplication.put("id", "77");
        }
        tapApply(home).findViewById(R.id.dialog_ensure).performClick();
        // The removal goes through the server first, so the test waits for the form to be started.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        assertEquals(MyApplySellerAutoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        synchronized (store) {
            assertEquals("", buyer.shopApply);
        }

        //审核通过: 进卖家界面
        setApply(buyer, "1", "");
        // An approved applicant gets no dialog; the main screen switches to seller mode, which
        // shows as the credit tab label becoming "信誉".
        home.findViewById(R.id.tv_apply_seller).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "信誉".equals(((TextView) main.findViewById(R.id.main_tab_credit)).getText().toString());
            }
        });
    }

    /**
     * Both fields are written under one lock, so the server never reads a status with only one of
     * them changed.
     */
    private void setApply(Store.Account buyer, String shopApply, String quotaApply) {
        synchronized (store) {
            buyer.shopApply = shopApply;
            buyer.quotaApply = quotaApply;
        }
    }

    /** Taps 申请成为代理商 and waits for the dialog the status check opens. */
    private static Dialog tapApply(View home) {
        // Remembering the previous dialog lets the wait tell, by reference, a newly opened dialog
        // from one left over from an earlier tap.
        Dialog before = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.tv_apply_seller).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ShadowDialog.getLatestDialog() != before;
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        // Fails the test with the fragment's name when the main screen has not added a fragment of
        // that type.
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    private static String text(Object parent, int id) {
        // Any parent that is not a View is cast to Dialog, so other types throw
        // ClassCastException.
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((Dialog) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
