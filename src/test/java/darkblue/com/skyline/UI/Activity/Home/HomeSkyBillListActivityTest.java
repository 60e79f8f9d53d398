/*
 * Robolectric tests of the bill list screen and its per-month detail screen, backed by the shop
 * server's store. A month is picked either on the year and month wheels or from the month popup.
 * The list pages are loaded by scrolling, and a page whose request failed is fetched again on a
 * later scroll. firstRow() waits for the list to show rows before reading them. drag() and
 * scroll() produce touch and scroll input and run the main looper, so the resulting requests are
 * sent.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeSkyBillListActivityTest {

    static HomeSkyBillListActivity open() {
        return Robolectric.buildActivity(HomeSkyBillListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSkyBillListActivity.class)).setup().get();
    }

    /** The text of a view in the first row once the list shows rows. */
    static String firstRow(HomeSkyBillListActivity bills, int id) {
        XRecyclerView list = (XRecyclerView) bills.findViewById(R.id.xrecyclerview);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The rows are views created by the RecyclerView, so their count stays 0 until a
                // reply has been bound and laid out.
                return list.getChildCount() > 0;
            }
        });
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    static void drag(View view, float dy) {
        // All three events share one timestamp. They start at (10,10) and end dy pixels lower, so
        // a positive dy drags downward.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
    }

    @Test
    public void aMonthPickedOnTheWheelsShowsItsTradesAndTheirDetail() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Calendar now = Calendar.getInstance();
        // Same month one year back, formatted as year-month with a zero-padded 1-based month,
        // since Calendar.MONTH counts from 0.
        String lastYear = String.format(Locale.CHINA, "%d-%02d", now.get(Calendar.YEAR) - 1, now.get(Calendar.MONTH) + 1);
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            // One bill in the current month and one refund row dated in lastYear. The asserts
            // expect the list to show its own labels, 支出 for the payment and 入账 for the refund,
            // not the stored tranMark text.
            store.bill(buyer, "订单支付成功", -3488, "已完成");
            buyer.bills.add(ShopServer.row("id", store.nextId(), "tranMark", "退款入账", "tranMoney", "2499.00",
                    "tranDate", lastYear + "-15 10:00:00", "monthTitle", lastYear, "status", "已完成"));
        }
        HomeSkyBillListActivity bills = open();
        assertEquals("天空代付支出", firstRow(bills, R.id.tv_home_sky_bill_detail_month_detail));

        bills.findViewById(R.id.iv_date_select).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View year = picker.getContentView().findViewById(R.id.wv_year);
        // Running the looper lets the popup lay out, so the wheel has a height to drag by.
        ShadowLooper.idleMainLooper();
        // Dragging down by a fifth of the wheel height is expected to roll the year back by one,
        // as the tv_month assertion checks.
        drag(year, year.getHeight() / 5f);
        picker.getContentView().findViewById(R.id.tv_date_ensure).performClick();
        assertEquals(lastYear, ((TextView) bills.findViewById(R.id.tv_month)).getText().toString());
        // The refund's amount appearing in the first row shows the list was reloaded for the
        // picked month.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "2499.00".equals(firstRow(bills, R.id.tv_home_sky_bill_detail_money));
            }
        });
        assertEquals("天空代付入账", firstRow(bills, R.id.tv_home_sky_bill_detail_month_detail));

        ((XRecyclerView) bills.findViewById(R.id.xrecyclerview)).getChildAt(0).findViewById(R.id.tv_home_sky_bill_detail_store).performClick();
        // The detail screen receives the picked month through its MONTH extra.
        Intent intent = shadowOf(bills).getNextStartedActivity();
        assertEquals(lastYear, intent.getStringExtra(HomeSkyBillDetailActivity.MONTH));
        HomeSkyBillDetailActivity detail = Robolectric.buildActivity(HomeSkyBillDetailActivity.class, intent).setup().get();
        ListView trades = (ListView) detail.findViewById(R.id.listview);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return trades.getAdapter() != null;
            }
        });
        // Only the refund is dated in that month, so the detail list has a single trade.
        assertEquals(1, trades.getAdapter().getCount());
        View row = trades.getAdapter().getView(0, null, trades);
        assertEquals("天空代付入账", ((TextView) row.findViewById(R.id.tv_home_sky_bill_detail_month_detail)).getText().toString());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            // Twelve bills of -100 to -111 are two pages: the first shows 10, and the second adds
            // 2.
            for (int i = 0; i < 12; i++) {
                store.bill(buyer, "订单支付成功", -100 - i, "已完成");
            }
        }
        XRecyclerView list = (XRecyclerView) open().findViewById(R.id.xrecyclerview);
        awaitRows(list, 10);
        String token;
        synchronized (store) {
            // Clearing the token on the server makes the next page request come back as an expired
            // login.
            token = buyer.token;
            buyer.token = null;
        }
        scroll(list, 100000);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        synchronized (store) {
            buyer.token = token;
        }
        // Scrolling up a little and then down again triggers load-more once more, and reaching 12
        // rows shows the failed page was asked for again rather than skipped.
        scroll(list, -100);
        scroll(list, 100000);
        awaitRows(list, 12);
    }

    static void awaitRows(XRecyclerView list, int rows) {
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // This counts the adapter's items, not laid-out children, so rows off screen are
                // included.
                return list.getAdapter().getItemCount() == rows;
            }
        });
    }

    static void scroll(XRecyclerView list, int dy) {
        list.smoothScrollBy(0, dy);
        // Three seconds of looper time let the smooth scroll finish and the load-more call it
        // triggers go out.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void aMonthWithNoTradesShowsTheEmptyView() {
        ServerTestSupport.loggedIn();
        HomeSkyBillListActivity bills = open();
        bills.findViewById(R.id.tv_month).performClick();
        // The month popup's content view is the ListView itself.
        ListView months = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String previous = (String) months.getAdapter().getItem(1);
        // The month is picked even though it has no bills: the asserts expect tv_month to change,
        // the toast to be shown and the empty view to be visible.
        shadowOf(months).performItemClick(1);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "该月暂无账单".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(previous, ((TextView) bills.findViewById(R.id.tv_month)).getText().toString());
        assertEquals(View.VISIBLE, bills.findViewById(R.id.rl_empty).getVisibility());

        // The detail screen is opened directly with the empty month, and it must show its own
        // empty view.
        HomeSkyBillDetailActivity detail = Robolectric.buildActivity(HomeSkyBillDetailActivity.class,
                new Intent(bills, HomeSkyBillDetailActivity.class).putExtra(HomeSkyBillDetailActivity.MONTH, previous)).setup().get();
        ListView trades = (ListView) detail.findViewById(R.id.listview);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return trades.getAdapter() != null;
            }
        });
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_empty).getVisibility());
    }
}
