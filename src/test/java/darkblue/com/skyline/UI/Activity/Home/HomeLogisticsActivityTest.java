/*
 * Tests the Home logistics list, which shows the buyer's shipped orders one row each and pages
 * through them when the user pulls down or scrolls to the end. shipped writes orders straight into
 * the test server's Store under its lock. Then the activity is opened, and the tests wait on the
 * adapter's count because rows load asynchronously. Row text is read from real view holders after
 * the main looper has run. A tapped row opens a detail activity whose WebView must load the
 * order's logistics URL.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeLogisticsActivityTest {

    /** Started as the 物流 entry of the Home tab's 更多 menu starts it. */
    static HomeLogisticsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeLogisticsActivity.class);
        return Robolectric.buildActivity(HomeLogisticsActivity.class, intent).setup().get();
    }

    /** An order of the buyer that the seller of shop 1 has shipped, with one logistics line. */
    static Store.Order shipped(Store.Account buyer, String line) {
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            Store.Order o = new Store.Order();
            o.id = store.nextId();
            o.orderSn = "SN" + o.id;
            o.buyer = buyer;
            o.shopId = 1;
            o.status = 3;
            o.createTime = o.deliveryTime = Store.now();
            o.goods.add(ShopServer.row("goods_id", 3, "name", "小米 6", "num", 2, "price", 2499.0));
            o.logistics.add(ShopServer.row("time", o.deliveryTime, "content", line));
            store.orders.add(o);
            return o;
        }
    }

    static XRecyclerView list(HomeLogisticsActivity logistics) {
        return (XRecyclerView) logistics.findViewById(R.id.rv_logistics);
    }

    /**
     * Advances Robolectric's paused main looper by the given virtual time, running the layout
     * passes, animations and posted callbacks that fall due in that time.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Idles 100 ms first so the RecyclerView has laid out and bound the holder at the position;
     * without a layout pass, findViewHolderForAdapterPosition returns null.
     */
    static String row(XRecyclerView list, int position, int id) {
        idle(100);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aRowOpensTheLogisticsPageOfItsOrder() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Order order = shipped(buyer, "商家已发货，快递单号 SF1001");
        HomeLogisticsActivity logistics = open();
        XRecyclerView list = list(logistics);
        // Rows come from the server asynchronously, so the test waits for the one shipped order
        // before reading its row.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter().getItemCount() == 1;
            }
        });
        assertEquals("订单号：" + order.orderSn, row(list, 0, R.id.item_home_logistic_order_num));
        assertEquals("小米 6 x2", row(list, 0, R.id.item_home_logistic_order_goods));
        assertEquals("商家已发货，快递单号 SF1001", row(list, 0, R.id.item_home_logistic_order_detail));
        assertEquals("待收货", row(list, 0, R.id.item_home_logistic_order_type));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(logistics).getNextStartedActivity();
        HomeLogisticDetailActivity detail = Robolectric.buildActivity(HomeLogisticDetailActivity.class, next).setup().get();
        WebView page = (WebView) detail.findViewById(R.id.webView);
        // The detail page loads the server's logistics page for this order: MY_ORDER_LOGISTICS
        // with the order id appended.
        assertEquals(HttpConstant.MY_ORDER_LOGISTICS + order.id, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void pullingRefreshesAndTheEndLoadsPagesUntilTheLastOne() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        HomeLogisticsActivity logistics = open();
        // With no orders yet, the first load ends in the empty toast. The orders are added only
        // after that, so they can appear only through a refresh.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "暂无物流信息".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        for (int i = 0; i < 12; i++) {
            shipped(buyer, "商家已发货，送货人 " + i);
        }
        XRecyclerView list = list(logistics);
        long now = SystemClock.uptimeMillis();
        // The test relies on this down/up pair, with the up 300 px lower and 300 ms later, to
        // trigger the list's pull-down refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 100, 400, 0));
        // The refresh fetches the first page only: 10 of the 12 orders, newest first, so row 0 is
        // the order added last (送货人 11).
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter().getItemCount() == 10;
            }
        });
        assertEquals("商家已发货，送货人 11", row(list, 0, R.id.item_home_logistic_order_detail));

        // Scrolling far past the end and idling 3 s lets the smooth scroll finish at the bottom,
        // which asks for the next page; that page holds the last 2 orders, making 12.
        list.smoothScrollBy(0, 100000);
        idle(3000);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter().getItemCount() == 12;
            }
        });

        // A further load at the end finds nothing more, so the list shows the no-more toast and
        // keeps its 12 rows.
        list.smoothScrollBy(0, 100000);
        idle(3000);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "没有更多了".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
