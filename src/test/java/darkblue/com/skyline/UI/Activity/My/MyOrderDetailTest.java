/*
 * Robolectric tests of the buyer's order detail, IMEI list, web detail and logistics pages, run
 * against the in-process test server. The order helper seeds a one-line order for shop 1 (two
 * items at 2499.00) with a chosen status, refund status and examine state, so each page can be
 * checked for how it shows that state. Pages are started with the intents the app's own screens
 * use, and the tests wait for the server-loaded fields before asserting.
 */
package darkblue.com.skyline.UI.Activity.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;
import static shopserver.ShopServer.row;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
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
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyOrderDetailTest {

    /**
     * The create time is fixed so the refund deadline shown later, three days on (2024-03-04), is
     * predictable.
     */
    static Store.Order order(Store.Account buyer, int status, int refundStatus, int examineState) {
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            Store.Order o = new Store.Order();
            o.id = store.nextId();
            o.orderSn = "SN" + o.id;
            o.buyer = buyer;
            o.shopId = 1;
            o.status = status;
            o.refundStatus = refundStatus;
            o.examineState = examineState;
            o.createTime = "2024-03-01 10:00:00";
            o.goods.add(row("goods_id", 3, "name", "小米 6", "num", 2, "price", 2499.0));
            store.orders.add(o);
            return o;
        }
    }

    /** Started as a tap on a row of the order list starts it. */
    static MyOrderDetailActivity detail(Store.Order o) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class)
                .putExtra(MyOrderDetailActivity.IS_SELLER, false).putExtra("orderId", o.id + "");
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return o.orderSn.contentEquals(detail.tvOrderId.getText());
            }
        });
        return detail;
    }

    /**
     * isSeller is passed as a string. With "true" the page hides its bottom actions.
     */
    static MyOrderLogisticsActivity logistics(Store.Order o, String isSeller) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderLogisticsActivity.class)
                .putExtra("orderId", o.orderSn).putExtra("isSeller", isSeller);
        return Robolectric.buildActivity(MyOrderLogisticsActivity.class, intent).setup().get();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void detailShowsTheServersOrderThenItsImeiListAndItsWebPage() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Order o = order(buyer, 3, 0, 0);
        o.payType = "money";
        o.freight = 10;
        o.invoice = row("title", "个人:张三");
        o.address = row("name", "张三", "mobile", "13800000000", "pro", "广东省", "city", "深圳市", "area", "南山区", "address", "科技园1号");
        o.imei.addAll(List.of("860000000000001", "860000000000002"));
        MyOrderDetailActivity detail = detail(o);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The IMEI list loads by a separate request, so the test waits for both numbers
                // before checking the other fields.
                return MyOrderDetailActivity.getImeiList(detail).size() == 2;
            }
        });
        // 2 × 2499.00 + 10.00 freight = 5008.00.
        assertEquals("5008.00元", text(detail.tvOrderPayMoney));
        // payType "money" is shown as balance payment. An unpaid order (status 1) shows "未支付"
        // instead.
        assertEquals("余额支付", text(detail.tvPayWay));
        assertEquals("个人:张三", text(detail.tvInv));
        assertEquals("广东省深圳市南山区科技园1号", text(detail.tvOrderAddress));
        ListView goods = (ListView) detail.findViewById(R.id.lv);
        View row = goods.getAdapter().getView(1, null, goods);
        assertEquals("小米 6", text(row.findViewById(R.id.tv_goods_name)));
        assertEquals("x2", text(row.findViewById(R.id.tv_goods_num)));

        // The scan link opens the IMEI list built from the detail's loaded numbers. Position 1
        // holds the second IMEI.
        detail.tvScanIEMI.performClick();
        MyOrderIMEIListActivity imei = Robolectric.buildActivity(MyOrderIMEIListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView imeis = (ListView) imei.findViewById(R.id.lv_imei);
        assertEquals(2, imeis.getAdapter().getCount());
        assertEquals("860000000000002", text(imeis.getAdapter().getView(1, null, imeis)));

        String url = HttpConstant.MY_ORDER_LOGISTICS + o.id;
        MyOrderDetailWebActivity web = Robolectric.buildActivity(MyOrderDetailWebActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyOrderDetailWebActivity.class).putExtra(MyOrderDetailWebActivity.ORDER_DETAIL_RUL, url)).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.dimen.web_order_detail)).getLastLoadedUrl());
    }

    @Test
    public void logisticsPageShowsTheOrdersLinesAndConfirmsReceipt() throws Exception {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Order o = order(buyer, 3, 0, 0);
        o.logistics.add(row("time", Store.now(), "content", "商家已发货，快递单号 SF1001"));
        MyOrderLogisticsActivity page = logistics(o, "false");
        // The logistics page loads the logistics URL with the order number appended. The test then
        // fetches that URL itself to check the server's page contains the recorded line.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(HttpConstant.MY_ORDER_LOGISTICS + o.orderSn, url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("商家已发货，快递单号 SF1001"));
        }

        page.findViewById(R.id.tv_scan).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The scan link opens the detail page with the order number, not the numeric id, under
        // "orderId".
        assertEquals(o.orderSn, next.getStringExtra("orderId"));

        page.findViewById(R.id.tv_receiving).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "确认收货成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Confirming receipt moves a shipped order from status 3 to 4 and closes the page.
        assertEquals(4, o.status);
        assertTrue(page.isFinishing());
    }

    @Test
    public void refundOrdersShowTheirRefundStateUnpaidOnesShowUnpaidAndOnlyShippedOnesCanBeReceived() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        assertEquals("未支付", text(detail(order(buyer, 1, 0, 0)).tvPayWay));

        MyOrderDetailActivity pending = detail(order(buyer, 5, 2, 0));
        // Refund status 2 with examine state 0 reads as awaiting review, with a deadline three
        // days after the creation time.
        assertEquals("待审核", text(pending.tvRefundMsg));
        assertEquals("订单将在2024-03-04前完成退款", text(pending.tvRefundMsgTxt));
        assertEquals("退款/售后订单", text(pending.tvOrderType));
        assertEquals(View.GONE, MyOrderDetailActivity.getRlPay(pending).getVisibility());
        // The refund label follows the state triples: (6, 2, 1) is review done, (3, 3, -1) is
        // refused, (8, 1, 1) is refunded.
        assertEquals("审核完成", text(detail(order(buyer, 6, 2, 1)).tvRefundMsg));
        assertEquals("拒绝退款/售后", text(detail(order(buyer, 3, 3, -1)).tvRefundMsg));
        assertEquals("已退款", text(detail(order(buyer, 8, 1, 1)).tvRefundMsg));

        // A paid but unshipped order (status 2) cannot be received. showedToast checks every toast
        // shown so far, not just the latest, and the status must stay 2.
        Store.Order paid = order(buyer, 2, 0, 0);
        logistics(paid, "false").findViewById(R.id.tv_receiving).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ShadowToast.showedToast("订单不是待收货状态");
            }
        });
        assertEquals(2, paid.status);
        assertEquals(View.GONE, logistics(paid, "true").findViewById(R.id.ll_bottom).getVisibility());
    }
}
