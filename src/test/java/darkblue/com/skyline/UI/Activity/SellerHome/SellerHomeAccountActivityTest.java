/*
 * Walks the seller's account screen through three of its links. First, a seller is seeded in the
 * store with a balance and one bill, and a buyer is bound to it with a credit limit and an amount
 * used. The balance text is polled until the server's data arrives. Then, one after another, the
 * test opens the bill list, that month's income and expense list with its detail dialog, and the
 * buyers' limit list, checking each against the seeded values.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import static darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeGoodInventoryTest.next;
import static darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeGoodInventoryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.view.View;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SellerHomeAccountActivityTest {

    @Test
    public void accountShowsTheBalanceTheBillsAMonthsTradesAndTheBuyersLimits() {
        Store store = ServerTestSupport.server().store;
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Account seller = SellerHomeGoodInventoryTest.newSeller();
        synchronized (store) {
            // The balance of 500 is expected back as "500.00", and the bill's 300 as "300.00", so
            // amounts are shown with two decimals.
            seller.balance = 500;
            // This is the one bill. Its description is matched in the bill row and again in the
            // dialog that opens from the month's detail list.
            store.bill(seller, "订单收入 SN1", 300, "交易成功");
            buyer.sellerId = seller.id;
            buyer.quotaApply = "1";
            // These two values come back on the limit screen as 额度：3000.00 and 已用：800.00.
            buyer.quota = 3000;
            buyer.quotaUsed = 800;
        }
        // 如卖家首页的"我的账户"打开
        SellerHomeAccountActivity account = SellerHomeGoodInventoryTest.open(SellerHomeAccountActivity.class);
        // tv_money is filled only after the account request returns, so the test polls for the
        // formatted balance.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(account, R.id.tv_money).equals("500.00");
            }
        });

        SellerHomeBillDetailActivity bills = next(account, R.id.tv_bill, SellerHomeBillDetailActivity.class);
        ListView list = (ListView) bills.findViewById(R.id.listview);
        // The test waits for the adapter itself rather than a count, since the bill list has no
        // adapter until its data is loaded.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null;
            }
        });
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("订单收入 SN1", text(row, R.id.tv_home_sky_bill_detail_month_detail));
        assertEquals("300.00", text(row, R.id.tv_home_sky_bill_detail_money));

        // 该行的"月账单详情": 那个月的收支, 点一笔看详情
        row.findViewById(R.id.tv_home_sky_bill_detail_store).performClick();
        // The pay detail screen is built from the intent that the bills screen started when the
        // row's store link was tapped.
        SellerHomePayDetailActivity pay = Robolectric.buildActivity(SellerHomePayDetailActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        // The title uses the first seven characters of the current time. For example, a time of
        // "2023-06-15 10:00:00" gives "2023-06 收支明细", the month in which the bill was just
        // recorded.
        assertEquals(Store.now().substring(0, 7) + " 收支明细", text(pay, R.id.tv_title));
        ListView trades = (ListView) pay.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return trades.getCount() == 1;
            }
        });
        // A click without a row view is enough to open the trade's detail dialog. The dialog's
        // title is then looked up under its content view.
        trades.performItemClick(null, 0, 0);
        assertEquals("订单收入 SN1", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.dialog_title));

        // The account screen is still the one set up above, so its limit link can be followed
        // after the bill screens.
        SellerHomeDegreeManageActivity degree = next(account, R.id.tv_degree, SellerHomeDegreeManageActivity.class);
        ListView buyers = (ListView) degree.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return buyers.getCount() == 1;
            }
        });
        View limit = buyers.getAdapter().getView(0, null, buyers);
        assertEquals("额度：3000.00", text(limit, R.id.tv_degree));
        assertEquals("已用：800.00", text(limit, R.id.tv_use));
    }
}
