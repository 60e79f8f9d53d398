/*
 * Tests the payment order list from the Home menu. The list shows the buyer's orders awaiting
 * payment with shop, order number, total and state, and opens a goods detail for a tapped order.
 * Orders at shop 2 are seeded into the server Store: a status-0 order with zero prices sits next
 * to a priced status-1 order, and only the priced one is expected in the list. The second test
 * checks the empty case, which the activity reports with a toast.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomePaymentOrderActivityTest {

    /** Started as the 付款单 entry of the Home tab's 更多 menu starts it. */
    static HomePaymentOrderActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePaymentOrderActivity.class);
        return Robolectric.buildActivity(HomePaymentOrderActivity.class, intent).setup().get();
    }

    /** An order of the buyer at shop 2 with two goods, in the given status. */
    static Store.Order order(Store.Account buyer, int status) {
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            Store.Order o = new Store.Order();
            o.id = store.nextId();
            o.orderSn = "SN" + o.id;
            o.buyer = buyer;
            o.shopId = 2;
            o.status = status;
            o.freight = 10;
            o.createTime = Store.now();
            o.goods.add(ShopServer.row("goods_id", 5, "name", "vivo X9", "num", 2, "price", status == 0 ? 0.0 : 2700.0));
            o.goods.add(ShopServer.row("goods_id", 6, "name", "魅族 PRO 7", "num", 1, "price", status == 0 ? 0.0 : 2800.0));
            store.orders.add(o);
            return o;
        }
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pricedOrdersAreListedAndOpenTheirGoods() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        order(buyer, 0);
        Store.Order priced = order(buyer, 1);
        HomePaymentOrderActivity payment = open();
        ListView list = (ListView) payment.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The status-0 order is expected to be left out, so the list settles at one row.
                return list.getCount() == 1;
            }
        });
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("天河通讯城", text(row, R.id.item_home_payment_order_shop));
        assertEquals("订单号：" + priced.orderSn, text(row, R.id.item_home_payment_order_month));
        // The total is the goods plus freight: 2 × 2700 + 1 × 2800 + 10 = 8210.00.
        assertEquals("¥8210.00", text(row, R.id.item_home_payment_order_money));
        assertEquals("待付款", text(row, R.id.item_home_payment_order_type));

        // the detail lists the tapped order's goods
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(payment).getNextStartedActivity();
        assertEquals(HomePaymentOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        HomePaymentOrderDetailActivity detail = Robolectric.buildActivity(HomePaymentOrderDetailActivity.class, next).setup().get();
        ListView goods = (ListView) detail.findViewById(R.id.listview);
        // Both goods are listed as soon as setup returns, with no wait, and row 1 (魅族 PRO 7, one
        // unit) shows its quantity as x1.
        assertEquals(2, goods.getCount());
        View good = goods.getAdapter().getView(1, null, goods);
        assertEquals("x1", text(good, R.id.tv_goods_num));
    }

    @Test
    public void noOrderAwaitingPaymentSaysSo() {
        // The only order is an unpriced status-0 order, so nothing awaits payment; the activity
        // answers with a toast and an empty list.
        order(ServerTestSupport.loggedIn(), 0);
        ListView list = (ListView) open().findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "暂无待付款的订单".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, list.getCount());
    }
}
