/*
 * Checks the my-funds screen, which groups the buyer's paid orders into four tabbed periods and
 * totals balance and credit payments for each period. Orders are seeded into the test Store with a
 * status, pay type, price and pay date. Each ViewPager page is then shown in turn, and its row
 * count, its two totals and its first row are compared with an expected table.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundTabAdapter;
import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeMyFundsActivityTest {

    /**
     * Writes one single-good order straight into the store under its lock. payTime is the date
     * followed by a fixed 10:00:00, so only the day decides which periods the order falls in. Pay
     * type money counts toward 余额支付 and quota toward 信用支付.
     */
    static void order(Store.Account buyer, int status, String payType, double price, LocalDate paid) {
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            Store.Order o = new Store.Order();
            o.id = store.nextId();
            o.buyer = buyer;
            o.shopId = 1;
            o.status = status;
            o.payType = payType;
            o.payTime = paid + " 10:00:00";
            o.goods.add(ShopServer.row("goods_id", 1, "num", 1, "price", price));
            store.orders.add(o);
        }
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheConsumptionOfTodayThreeDaysThisMonthAndInTotal() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        LocalDate today = LocalDate.now();
        order(buyer, 2, "money", 100, today);
        order(buyer, -1, "money", 7, today);
        order(buyer, 4, "quota", 30, today.minusDays(2));
        order(buyer, 8, "money", 9, today.minusDays(2));
        order(buyer, 3, "quota", 50, today.minusDays(40));
        // The order from two days back falls in this month's tab only when that day is in the
        // current month; near the start of a month it is not, and the expected values follow this
        // flag.
        boolean thisMonth = today.minusDays(2).getMonth() == today.getMonth();

        HomeMyFundsActivity funds = Robolectric.buildActivity(HomeMyFundsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMyFundsActivity.class)).setup().get();
        TabLayout tabs = (TabLayout) funds.findViewById(R.id.tab_layout);
        assertEquals("全部", tabs.getTabAt(3).getText().toString());
        ViewPager pager = (ViewPager) funds.findViewById(R.id.view_pager);
        // Each entry holds the row count, balance total and credit total for one tab. Statuses -1
        // and 8 are expected to be left out, so today shows only the 100 balance order. Three days
        // adds the 30 credit order (2 rows), and all adds the 50 credit order from 40 days back: 3
        // rows, with credit 30 + 50 = 80.
        String[][] expected = {{"1", "100.00", "0.00"}, {"2", "100.00", "30.00"},
                {thisMonth ? "2" : "1", "100.00", thisMonth ? "30.00" : "0.00"}, {"3", "100.00", "80.00"}};
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i);
            View page = ((HomeMyFundTabAdapter) pager.getAdapter()).getItem(i).getView();
            ListView list = (ListView) page.findViewById(R.id.listview);
            // Each page's fragment loads its own list, so the test waits until that page has an
            // adapter before checking it.
            ServerTestSupport.awaitUntil(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    return list.getAdapter() != null;
                }
            });
            assertEquals(Integer.parseInt(expected[i][0]), list.getAdapter().getCount());
            assertEquals("余额支付 ￥" + expected[i][1], text(page, R.id.tv_account_pay));
            assertEquals("信用支付 ￥" + expected[i][2], text(page, R.id.tv_credit_pay));
            // Every period includes today's 100 order at shop 1, and it is expected as the first
            // row, shown as a -100.00 spend.
            View latest = list.getAdapter().getView(0, null, list);
            assertEquals("华强北数码批发", text(latest, R.id.tv_store));
            assertEquals("-100.00", text(latest, R.id.tv_money));
        }
    }
}
