/*
 * Exercises the seller's order and buyer screens. Orders for shop 1 are seeded directly in the
 * store, and the tests then drive these screens through their views: the sale order list with its
 * date filter and paging, agreeing to and refusing refunds, the price-filling screen, the buyer
 * list with its detail and dial action, and the input checks. Helpers create logged-in buyers, add
 * orders with a chosen status, tap through to the price screen and set dates in the time picker by
 * the picker's position in its view tree. Other helpers advance the main looper so that scrolling
 * and rebinding settle.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.await;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;
import darkblue.com.skyline.UI.Activity.My.MyOrderDetailActivity;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SellerHomeOrdersAndBuyersTest {

    /**
     * This is the server's shared store. Every read and write of it in these tests holds its lock.
     */
    private final Store store = ServerTestSupport.server().store;

    @Test
    public void saleOrdersFilterByDatePageOpenTheDetailAndAgreeToARefund() {
        Store.Account buyer = buyer();
        // Eleven orders fall on 06-15: ten at 10:00 and the refund at 11:00. One more falls on
        // 06-17, outside the filter set below.
        for (int i = 0; i < 10; i++) {
            order(buyer, 2, "2023-06-15 10:00:00");
        }
        Store.Order refund = order(buyer, 5, "2023-06-15 11:00:00");
        order(buyer, 2, "2023-06-17 10:00:00");
        ServerTestSupport.seller(1);
        SellerHomeSaleOrderActivity sale = Robolectric.buildActivity(SellerHomeSaleOrderActivity.class).setup().get();
        XRecyclerView list = (XRecyclerView) sale.findViewById(R.id.recyclerView);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return orders(list) != null;
            }
        });
        // The range from 06-15 to 06-16 takes the eleven 06-15 orders and leaves out the 06-17
        // one.
        filter(sale, new int[]{2023, 6, 15}, new int[]{2023, 6, 16});
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // A page holds ten orders, with the 11:00 refund order first, so newer orders are
                // listed first.
                return orders(list).size() == 10 && orders(list).get(0).getOrder_sn().equals(refund.orderSn);
            }
        });
        // Scrolling far past the end asks for the next page, and advancing the looper by 3000 ms
        // lets the scroll and the load run.
        list.smoothScrollBy(0, 100000);
        idle(3000);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Eleven is every 06-15 order, so the 06-17 order stayed filtered out.
                return orders(list).size() == 11;
            }
        });

        row(list, 0).performClick();
        Intent detail = shadowOf(sale).getNextStartedActivity();
        // The detail screen is opened in seller mode, with the order id passed as a string.
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra(MyOrderDetailActivity.IS_SELLER, false));
        assertEquals(refund.id + "", detail.getStringExtra("orderId"));
        row(list, 0).findViewById(R.id.item_btn_my_order_agree_refund).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // After the refund is agreed, the list holds ten orders again. The refunded order
                // is still first, now with status 8.
                return orders(list).size() == 10 && orders(list).get(0).getGo_order().getOrder_status() == 8;
            }
        });
        assertEquals("已同意退款", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSellerRefusesARefundAndTheOrderGoesBackToUnshipped() {
        // A status of 5 makes order() set refundStatus to 2, so the row offers the refund buttons.
        Store.Order o = order(buyer(), 5, Store.now());
        ServerTestSupport.seller(1);
        XRecyclerView list = (XRecyclerView) Robolectric.buildActivity(SellerHomeSaleOrderActivity.class).setup().get().findViewById(R.id.recyclerView);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return orders(list) != null && orders(list).get(0).getOrder_sn().equals(o.orderSn);
            }
        });
        row(list, 0).findViewById(R.id.item_btn_my_order_agree_refund_no).performClick();
        // Refusing asks for confirmation in a popup window; its confirm button completes the
        // refusal.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The expected 2 equals the priorStatus that order() gives every order.
                return orders(list).get(0).getGo_order().getOrder_status() == 2;
            }
        });
        assertEquals("已拒绝退款", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            assertEquals(2, o.status);
        }
    }

    @Test
    public void theSellerPricesAnOrderAndTheBuyerGetsItToPay() {
        Store.Account buyer = buyer();
        // Status 0 orders are stored with a price of 0, so they wait for the seller's price.
        Store.Order o = order(buyer, 0, Store.now());
        ServerTestSupport.seller(1);
        SellerHomeOrderFillPriceActivity fill = fillPrice(Robolectric.buildActivity(SellerHomeSaleOrderActivity.class).setup().get(), o);
        assertEquals("买家：" + buyer.mobile, text(fill, R.id.tv_buyer_name));
        ListView goods = (ListView) fill.findViewById(R.id.listview);
        ((EditText) goods.getChildAt(0).findViewById(R.id.item_et_medicine_tv_totalprice)).setText("3488");
        ((EditText) fill.findViewById(R.id.et_freight)).setText("12");
        fill.findViewById(R.id.btn_ensure).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return fill.isFinishing();
            }
        });
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());

        AtomicReference<MyOrderListBean> bought = new AtomicReference<>();
        // Reads the buyer's own order list through the app's model, using the buyer's token. await
        // blocks until the callback stores the bean.
        new MyModel(new MyModel.getOrderListCallBack() {
            @Override
            public void getOrderList(MyOrderListBean bean) {
                bought.set(bean);
            }
        }, RuntimeEnvironment.getApplication()).getOrderList("1", buyer.token, "1", "1", "0", "", "", "buy", "");
        MyOrderListBean.ResultBean.GoOrderBean priced = await(bought).getResult().get(0).getGo_order();
        assertEquals(o.id, priced.getId());
        // Once priced, the order's status changes from 0 to 1.
        assertEquals(1, priced.getOrder_status());
        assertEquals(3500, priced.getOrder_amount(), 0.001);
    }

    @Test
    public void eachGoodKeepsItsOwnPriceWhenTheRowsAreBoundAgain() {
        Store.Order o = order(buyer(), 0, Store.now());
        synchronized (store) {
            // A second unpriced good gives the price screen two rows.
            o.goods.add(ShopServer.row("goods_id", 2, "name", "Mate9", "brand", "华为", "type", "Mate9", "num", 1, "price", 0.0));
        }
        ServerTestSupport.seller(1);
        SellerHomeOrderFillPriceActivity fill = fillPrice(Robolectric.buildActivity(SellerHomeSaleOrderActivity.class).setup().get(), o);
        ListView goods = (ListView) fill.findViewById(R.id.listview);
        // Row 1 is filled before row 0, and each field is focused before its text is set, so each
        // input belongs to a row that has had focus.
        for (int i = 1; i >= 0; i--) {
            EditText price = (EditText) goods.getChildAt(i).findViewById(R.id.item_et_medicine_tv_totalprice);
            price.requestFocus();
            price.setText(i == 0 ? "3488" : "100");
        }
        //行被重新绑定
        ((BaseAdapter) goods.getAdapter()).notifyDataSetChanged();
        idle(100);
        fill.findViewById(R.id.btn_ensure).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return fill.isFinishing();
            }
        });
        synchronized (store) {
            // 3488 + 100 with one of each good, so each price stayed with its own good.
            assertEquals(3588, o.goodsAmount(), 0.001);
        }
    }

    @Test
    public void myBuyersListABoundBuyerWhoseDetailShowsThePurchasesAndCanBeCalled() {
        Store.Account buyer = buyer();
        Store.Account seller = ServerTestSupport.seller(1);
        ActivityController<SellerHomeMyBuyerActivity> controller = Robolectric.buildActivity(SellerHomeMyBuyerActivity.class).setup();
        SellerHomeMyBuyerActivity my = controller.get();
        // The add button opens a popup. Its bind option starts the web view in seller-bind mode.
        my.findViewById(R.id.iv_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_buyer_bind).performClick();
        assertEquals(HomeWebViewActivity.SELLER_BIND, shadowOf(my).getNextStartedActivity().getStringExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE));
        //绑定页以买家的绑定码绑定(Shop/bindUser), 买家随后下单付款
        synchronized (store) {
            buyer.sellerId = seller.id;
        }
        // A status 2 order is paid at 100.00, which the buyer detail shows as the buyer's total.
        order(buyer, 2, Store.now());
        // Pausing and resuming reloads the buyer list after the binding made in the store.
        controller.pause().resume();
        ListView list = (ListView) my.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return position(list, buyer.mobile) >= 0;
            }
        });

        shadowOf(list).performItemClick(position(list, buyer.mobile));
        SellerHomeBuyerDetailActivity detail = Robolectric.buildActivity(SellerHomeBuyerDetailActivity.class,
                shadowOf(my).getNextStartedActivity()).setup().get();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "￥100.00".equals(text(detail, R.id.tv_money));
            }
        });
        // tv_name shows the shop name that buyer() stored, not the mobile number.
        assertEquals("一号店", text(detail, R.id.tv_name));
        ListView bought = (ListView) detail.findViewById(R.id.listview);
        // The purchases list shows the P10 that order() puts in every order.
        assertEquals("P10", ((TextView) bought.getAdapter().getView(0, null, bought).findViewById(R.id.item_sellerhome_buyerdetailtwo_shop_tv)).getText().toString());
        detail.findViewById(R.id.btn_contact).performClick();
        // The contact button asks for confirmation first; only the dialog's ensure button starts
        // the dial intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + buyer.mobile, dial.getDataString());
    }

    @Test
    public void anEmptyPriceAndADateRangeEndingBeforeItStartsAreRefused() {
        Store.Order o = order(buyer(), 0, Store.now());
        ServerTestSupport.seller(1);
        SellerHomeSaleOrderActivity sale = Robolectric.buildActivity(SellerHomeSaleOrderActivity.class).setup().get();
        SellerHomeOrderFillPriceActivity fill = fillPrice(sale, o);
        ((EditText) fill.findViewById(R.id.et_freight)).setText("12");
        fill.findViewById(R.id.btn_ensure).performClick();
        assertEquals("请填写全部商品的单价", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            assertEquals(0, o.status);
        }

        // An end date two weeks before the start is refused, and the filter panel stays open.
        filter(sale, new int[]{2023, 6, 15}, new int[]{2023, 6, 1});
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, sale.findViewById(R.id.rl_select).getVisibility());
    }

    /** A buyer with a shop name, logged in on the server only (the app stays logged in as the seller). */
    private Store.Account buyer() {
        synchronized (store) {
            // The mobile number is "135" followed by the next id plus 10000000; an id of 42, for
            // example, gives "13510000042". This keeps each buyer's number distinct within a test
            // run.
            Store.Account buyer = store.addAccount("135" + (10000000 + store.nextId()), "123456");
            buyer.storeInfo.put("shop_name", "一号店");
            // Only the server's session changes here, so the app keeps acting as the seller.
            store.login(buyer);
            return buyer;
        }
    }

    /** An order of the buyer at shop 1: one P10, at 100.00 once priced; paid from the balance from status 2 on. */
    private Store.Order order(Store.Account buyer, int status, String createTime) {
        synchronized (store) {
            Store.Order o = new Store.Order();
            o.id = store.nextId();
            o.orderSn = "SN" + o.id;
            o.buyer = buyer;
            o.shopId = 1;
            o.status = status;
            o.priorStatus = 2;
            // Only status 5 orders carry a pending refund (refundStatus 2).
            o.refundStatus = status == 5 ? 2 : 0;
            o.payType = "money";
            o.createTime = createTime;
            // Orders at status 2 or above count as paid at their creation time; lower statuses
            // have no pay time.
            o.payTime = status >= 2 ? createTime : "";
            // Every order has one P10 at goods_id 1. It is unpriced (0.0) at status 0 and priced
            // at 100.0 otherwise.
            o.goods.add(ShopServer.row("goods_id", 1, "name", "P10", "brand", "华为", "type", "P10", "num", 1, "price", status == 0 ? 0.0 : 100.0));
            store.orders.add(o);
            return o;
        }
    }

    /** The order's 填写价格 on the sale order list, and the screen it starts. */
    private static SellerHomeOrderFillPriceActivity fillPrice(SellerHomeSaleOrderActivity sale, Store.Order o) {
        XRecyclerView list = (XRecyclerView) sale.findViewById(R.id.recyclerView);
        // The test waits until the order is the first row, since row(list, 0) is the one tapped.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return orders(list) != null && orders(list).get(0).getOrder_sn().equals(o.orderSn);
            }
        });
        row(list, 0).findViewById(R.id.item_btn_my_order_fill_price).performClick();
        SellerHomeOrderFillPriceActivity fill = Robolectric.buildActivity(SellerHomeOrderFillPriceActivity.class,
                shadowOf(sale).getNextStartedActivity()).setup().get();
        // Lets the price screen lay out its goods rows, so callers can reach them with getChildAt.
        idle(100);
        return fill;
    }

    /** Opens the date filter, picks both dates in the time picker and taps 确定. */
    private static void filter(SellerHomeSaleOrderActivity sale, int[] start, int[] end) {
        // tv_select opens the filter panel. Each date field then opens its own time picker dialog.
        sale.findViewById(R.id.tv_select).performClick();
        sale.findViewById(R.id.tv_start).performClick();
        pick(start);
        sale.findViewById(R.id.tv_end).performClick();
        pick(end);
        sale.findViewById(R.id.btn_select_ensure).performClick();
    }

    /** Sets the first columns (year, month, day) of the open time picker and taps 确定. */
    private static void pick(int[] date) {
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The picker dialog's content has one child. Its child 0 is the button bar and its child 1
        // holds the columns.
        ViewGroup bar = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        ViewGroup columns = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        // Only the even-indexed children of the columns are set as NumberPickers. For example,
        // {2023, 6, 15} sets children 0, 2 and 4.
        for (int i = 0; i < date.length; i++) {
            ((NumberPicker) columns.getChildAt(2 * i)).setValue(date[i]);
        }
        // Child 1 of the bar is the picker's confirm button.
        bar.getChildAt(1).performClick();
    }

    private static List<MyOrderListBean.ResultBean> orders(XRecyclerView list) {
        // Before the first load this can return null, which is why the waits above check for null
        // first.
        return ((MyOrderRecyclerViewAdapter) list.getAdapter()).getOrderList();
    }

    private static View row(XRecyclerView list, int position) {
        // The row must be scrolled into view and laid out before its view holder exists; otherwise
        // the lookup returns null.
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int position(ListView list, String mobile) {
        // Returns -1 while the list has no adapter or no buyer with that mobile number. Items are
        // read as the credit list's user beans.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (mobile.equals(((SellerCreditBuyerCreditListBean.MsgBean.UserBean) list.getAdapter().getItem(i)).getMobile())) {
                return i;
            }
        }
        return -1;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward, running any posted tasks that fall due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
