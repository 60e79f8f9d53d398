/*
 * Robolectric tests of the order screen in buyer and seller mode: tab titles, which row buttons
 * each order status shows, what those buttons do on the shop server, recreation, paging and the
 * date filter. Orders are written straight into the shared store with order(). open() keeps the
 * ActivityController so close() can destroy the screen after each test. The screen holds one
 * fragment per tab. list() finds a tab's XRecyclerView, orders()/count()/listed() read the
 * adapter's data, and row() scrolls the matching row into view to get its view. Server-side
 * changes are checked under the store lock, because the server thread writes the same objects.
 */
package darkblue.com.skyline.UI.Activity.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import darkblue.com.skyline.TestMyApplication;
import org.junit.After;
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
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.User.ChatActivity;
import darkblue.com.skyline.UI.Fragment.MyFragment.MyOrderAllFragment;
import darkblue.com.skyline.UI.Fragment.MyFragment.MyOrderObligationFragment;
import darkblue.com.skyline.UI.Fragment.MyFragment.MyOrderReceivingFragment;
import darkblue.com.skyline.UI.Fragment.MyFragment.MyOrderUndeliveredFragment;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyOrderListTest {

    /**
     * The server's store, shared by all tests. Orders and accounts are read and written only while
     * holding its lock.
     */
    private final Store store = ServerTestSupport.server().store;
    /**
     * Set by open(). close() destroys it, and the recreate test recreates it.
     */
    private ActivityController<MyOrderActivity> controller;

    @After
    public void close() {
        // replies still on their way reach the pages before they go
        ((TestMyApplication) RuntimeEnvironment.getApplication()).afterTest(null);
        // Destroyed only after the outstanding replies have been delivered, so those replies still
        // find their pages.
        controller.destroy();
    }

    @Test
    public void buyerTabsListTheOrdersAndTheRowButtonsActOnThem() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        // Statuses 0 to 3, one order each. The tabs should then hold 4 orders in 全部, 2 in 待付款
        // (statuses 0 and 1), 1 in 待发货 (status 2) and 1 in 待收货 (status 3).
        Store.Order toPrice = order(buyer, 0, Store.now());
        Store.Order unpaid = order(buyer, 1, Store.now());
        Store.Order paid = order(buyer, 2, Store.now());
        Store.Order shipped = order(buyer, 3, Store.now());
        MyOrderActivity activity = open(false);
        assertEquals("我的订单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("全部", "待付款", "待发货", "待收货", "退款/售后"), tabs(activity));
        // Every tab's fragment is built with the screen, so any list can be read without first
        // switching tabs.
        XRecyclerView all = list(activity, MyOrderAllFragment.class);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return count(all) == 4 && count(list(activity, MyOrderObligationFragment.class)) == 2
                        && count(list(activity, MyOrderUndeliveredFragment.class)) == 1 && count(list(activity, MyOrderReceivingFragment.class)) == 1;
            }
        });
        // Only visible buttons are listed, in layout order, so these lists fix both which buttons
        // each status shows and their order.
        assertEquals(Arrays.asList("联系卖家", "取消订单", "提醒改价"), buttons(row(all, toPrice)));
        assertEquals(Arrays.asList("联系卖家", "取消订单", "去支付"), buttons(row(all, unpaid)));
        assertEquals(Arrays.asList("联系卖家", "提醒发货", "申请退款"), buttons(row(all, paid)));
        assertEquals(Arrays.asList("联系卖家", "确认收货", "查看物流"), buttons(row(all, shipped)));
        //行按钮的字不被截掉
        TextView button = (TextView) row(all, unpaid).findViewById(R.id.item_btn_my_order_pay);
        // The button's height minus its top and bottom compound padding must fit at least one line
        // of text, so the label is not clipped.
        assertTrue(button.getHeight() - button.getCompoundPaddingTop() - button.getCompoundPaddingBottom() >= button.getLineHeight());

        tap(all, toPrice, R.id.item_btn_my_order_remind_price);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "已提醒卖家报价".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        tap(all, paid, R.id.item_btn_my_order_remind_send);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "已提醒卖家发货".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        synchronized (store) {
            // Messages are newest first: the ship reminder, sent second, sits at index 0.
            assertEquals("提醒发货", store.seller(1).messages.get(0).get("title"));
            assertEquals("提醒报价", store.seller(1).messages.get(1).get("title"));
        }
        tap(all, unpaid, R.id.item_btn_my_order_pay);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyEnsurePayActivity.class.getName(), pay.getComponent().getClassName());
        // ORDER_INFO carries the order as JSON, and parsing it back must give the tapped order's
        // serial number.
        assertEquals(unpaid.orderSn, new Gson().fromJson(pay.getStringExtra(MyEnsurePayActivity.ORDER_INFO), MyOrderListBean.ResultBean.class).getOrder_sn());
        tap(all, unpaid, R.id.item_btn_my_order_contact_seller);
        // The chat screen is addressed by the seller's mobile number.
        assertEquals(store.seller(1).mobile, shadowOf(activity).getNextStartedActivity().getStringExtra(ChatActivity.USER_NAME));
        row(all, shipped).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shipped.id + "", detail.getStringExtra("orderId"));

        // A refund request goes through a confirm popup before reaching the server, which then
        // sets status 5.
        tap(all, paid, R.id.item_btn_my_order_refund);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return status(paid) == 5 && "退款申请已提交".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // On the shipped row this button moves the order to status 4 on the server.
        tap(all, shipped, R.id.item_btn_my_order_extend_receiving);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return status(shipped) == 4;
            }
        });
        tap(all, toPrice, R.id.item_btn_my_order_cancel_order);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return status(toPrice) == -1;
            }
        });
        // After the cancel, the list refreshes, and the cancelled row shows only contact and
        // delete.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return buttons(row(all, toPrice)).equals(Arrays.asList("联系卖家", "删除订单"));
            }
        });
        // The refresh also redraws the other rows: the refunding order (status 5) keeps only
        // contact, and the received one (status 4) keeps contact and logistics.
        assertEquals(Arrays.asList("联系卖家"), buttons(row(all, paid)));
        assertEquals(Arrays.asList("联系卖家", "查看物流"), buttons(row(all, shipped)));
        // Delete is checked without waiting, so the row is expected to leave the list as soon as
        // it is tapped.
        tap(all, toPrice, R.id.item_btn_my_order_delete_order);
        assertEquals(3, count(all));
    }

    @Test
    public void sellerListsTheBuyersOrdersWithTheSellerButtons() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Order unpaid = order(buyer, 1, Store.now());
        Store.Order shipped = order(buyer, 3, Store.now());
        // Both status-5 orders get refundStatus 2 from order(); one is agreed and the other
        // refused below.
        Store.Order agree = order(buyer, 5, Store.now());
        Store.Order refuse = order(buyer, 5, Store.now());
        // The seller of shop 1 is switched in after the orders are seeded, and the orders still
        // belong to the buyer.
        ServerTestSupport.seller(1);
        MyOrderActivity activity = open(true);
        assertEquals("接收订单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("全部", "待接单", "待配送", "已配送"), tabs(activity));
        XRecyclerView all = list(activity, MyOrderAllFragment.class);
        //店铺 1 的订单里也有别的测试下的, 这四张最新
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Other tests also leave orders at shop 1. The four seeded here are expected
                // newest first, so unpaid, created first of the four, is at index 3.
                return orders(all).size() >= 4 && orders(all).get(3).getOrder_sn().equals(unpaid.orderSn);
            }
        });
        assertEquals(Arrays.asList("填写价格", "联系买家", "提醒买家付款"), buttons(row(all, unpaid)));
        assertEquals(Arrays.asList("查看物流", "联系买家", "提醒买家收货"), buttons(row(all, shipped)));
        assertEquals(Arrays.asList("联系买家", "同意退款", "拒绝退款"), buttons(row(all, agree)));

        tap(all, unpaid, R.id.item_btn_my_order_remind_buyer_pay);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "已提醒买家付款".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        tap(all, shipped, R.id.item_btn_my_order_remind_buyer_receive);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "已提醒买家收货".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        tap(all, shipped, R.id.item_btn_my_order_contact_buyer);
        assertEquals(buyer.mobile, shadowOf(activity).getNextStartedActivity().getStringExtra(ChatActivity.USER_NAME));
        tap(all, agree, R.id.item_btn_my_order_agree_refund);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Agreeing to the refund sets status 8.
                return status(agree) == 8;
            }
        });
        tap(all, refuse, R.id.item_btn_my_order_agree_refund_no);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Refusing puts the order back to status 2, the priorStatus order() sets, and
                // leaves refundStatus 3.
                return status(refuse) == 2;
            }
        });
        synchronized (store) {
            // The agreed refund returns the order's single 100.00 item to the buyer's balance.
            assertEquals(100.0, buyer.balance, 0.001);
            assertEquals(3, refuse.refundStatus);
            // Each seller action left a message for the buyer, newest first.
            assertEquals(Arrays.asList("商家拒绝退款", "商家同意退款", "提醒确认收货", "提醒付款"),
                    Arrays.asList(buyer.messages.get(0).get("title"), buyer.messages.get(1).get("title"),
                            buyer.messages.get(2).get("title"), buyer.messages.get(3).get("title")));
        }
    }

    @Test
    public void aRecreatedSellerScreenStillListsTheSellersOrders() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Order unpaid = order(buyer, 1, Store.now());
        Store.Order paid = order(buyer, 2, Store.now());
        Store.Order shipped = order(buyer, 3, Store.now());
        ServerTestSupport.seller(1);
        open(true);
        // Recreating the activity must keep it in seller mode. Each tab must then still list the
        // order whose status belongs to it.
        controller.recreate();
        MyOrderActivity activity = controller.get();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return listed(list(activity, MyOrderAllFragment.class), unpaid) && listed(list(activity, MyOrderObligationFragment.class), unpaid)
                        && listed(list(activity, MyOrderUndeliveredFragment.class), paid) && listed(list(activity, MyOrderReceivingFragment.class), shipped);
            }
        });
    }

    @Test
    public void theListLoadsMorePagesUntilTheLastOne() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        // Twelve orders make one full page of 10 and a second page of 2. A third load-more then
        // only reports that nothing is left.
        for (int i = 0; i < 12; i++) {
            order(buyer, 4, Store.now());
        }
        XRecyclerView all = list(open(false), MyOrderAllFragment.class);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return count(all) == 10;
            }
        });
        all.smoothScrollBy(0, 100000);
        // Advancing the looper lets the scroll finish and the load-more request go out.
        idle(3000);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return count(all) == 12;
            }
        });
        all.smoothScrollBy(0, 100000);
        idle(3000);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "没有更多了".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The failed third load must not change the count.
        assertEquals(12, count(all));
    }

    @Test
    public void theStatusHidesButtonsAndACancelledOrderCannotBeCancelledAgain() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Order refused = order(buyer, 2, Store.now());
        Store.Order refunding = order(buyer, 5, Store.now());
        Store.Order unpaid = order(buyer, 1, Store.now());
        synchronized (store) {
            // refundStatus 3 is a refused refund on a paid order, so its row must not offer
            // another refund.
            refused.refundStatus = 3;
        }
        MyOrderActivity activity = open(false);
        XRecyclerView all = list(activity, MyOrderAllFragment.class);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return count(all) == 3;
            }
        });
        //退款被拒后不能再申请, 退款中只能联系卖家
        assertEquals(Arrays.asList("联系卖家", "提醒发货"), buttons(row(all, refused)));
        assertEquals(Arrays.asList("联系卖家"), buttons(row(all, refunding)));

        //列表还显示待付款时订单已在别处取消
        synchronized (store) {
            // The server cancels the order while the list still shows it as unpaid. Tapping cancel
            // must then report it as already cancelled and refresh the row.
            unpaid.status = -1;
        }
        tap(all, unpaid, R.id.item_btn_my_order_cancel_order);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "订单已取消".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return buttons(row(all, unpaid)).equals(Arrays.asList("联系卖家", "删除订单"));
            }
        });
    }

    @Test
    public void theDateFilterReachesEveryPage() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        // Two unpaid orders fall in March and one paid order is created now. The March 20 order
        // lies outside the range picked below, which ends on March 10.
        Store.Order march1 = order(buyer, 1, "2024-03-01 10:00:00");
        order(buyer, 1, "2024-03-20 10:00:00");
        Store.Order today = order(buyer, 2, Store.now());
        MyOrderActivity activity = open(false);
        XRecyclerView all = list(activity, MyOrderAllFragment.class);
        XRecyclerView unpaid = list(activity, MyOrderObligationFragment.class);
        XRecyclerView undelivered = list(activity, MyOrderUndeliveredFragment.class);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return count(all) == 3 && count(unpaid) == 2;
            }
        });

        //默认为今天
        activity.findViewById(R.id.tv_select).performClick();
        // Confirming without picking times applies the default range. Only today's paid order
        // remains, and count(unpaid) must reach a real 0, not the -1 of a list that is not loaded.
        activity.findViewById(R.id.btn_select_ensure).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return count(all) == 1 && count(unpaid) == 0 && count(undelivered) == 1 && listed(all, today);
            }
        });

        activity.findViewById(R.id.tv_select).performClick();
        activity.findViewById(R.id.tv_start).performClick();
        // The values go to the dialog's NumberPickers in the order they are found: year, month,
        // day, hour, minute, second.
        pick(2024, 3, 1, 0, 0, 0);
        activity.findViewById(R.id.tv_end).performClick();
        pick(2024, 3, 10, 23, 59, 59);
        // The picked start is shown as year/month/day with the time, padded to two digits.
        assertEquals("2024/03/01 00:00:00", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        activity.findViewById(R.id.btn_select_ensure).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The filter must reach each tab: 全部 and 待付款 keep only the March 1 order, and 待发货
                // becomes empty.
                return count(all) == 1 && count(unpaid) == 1 && count(undelivered) == 0
                        && listed(all, march1) && listed(unpaid, march1);
            }
        });
    }

    /** Started the way the My tab's 我的订单 starts it; a seller's view adds IS_SELLER. */
    private MyOrderActivity open(boolean seller) {
        // OrderType 0 is set for both buyer and seller starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("OrderType", 0);
        if (seller) {
            intent.putExtra(MyOrderActivity.IS_SELLER, true);
        }
        // The controller is kept in the field before the activity is returned, so teardown and
        // recreate can reach it.
        controller = Robolectric.buildActivity(MyOrderActivity.class, intent).setup();
        return controller.get();
    }

    /** An order of the buyer at shop 1: one P10 at 100.00, paid from the balance. */
    private Store.Order order(Store.Account buyer, int status, String createTime) {
        // Each order gets the next store id, and its serial number is "SN" followed by that id.
        // The tests find rows by that serial. A status of 5 alone gets refundStatus 2 (refund
        // requested); every other status gets 0.
        synchronized (store) {
            Store.Order o = new Store.Order();
            o.id = store.nextId();
            o.orderSn = "SN" + o.id;
            o.buyer = buyer;
            o.shopId = 1;
            o.status = status;
            // priorStatus 2 is the status a refused refund returns to, as the seller test expects.
            o.priorStatus = 2;
            o.refundStatus = status == 5 ? 2 : 0;
            o.payType = "money";
            o.createTime = createTime;
            o.goods.add(ShopServer.row("goods_id", 1, "name", "P10", "brand", "华为", "type", "P10", "num", 1, "price", 100.0));
            store.orders.add(o);
            return o;
        }
    }

    private int status(Store.Order o) {
        synchronized (store) {
            // Read under the lock because the server thread writes the status when it handles a
            // button's request.
            return o.status;
        }
    }

    private static List<String> tabs(MyOrderActivity activity) {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        // Titles are read from the TabLayout in tab order.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    private static XRecyclerView list(MyOrderActivity activity, Class<? extends Fragment> page) {
        // Fragments are matched by class, so the first one of that class wins. Its view must
        // already exist, which setup() ensures for every tab.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return (XRecyclerView) fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // A tab whose fragment was never added fails with its class name.
        throw new AssertionError(page.getSimpleName() + " not added");
    }

    private static List<MyOrderListBean.ResultBean> orders(XRecyclerView list) {
        List<MyOrderListBean.ResultBean> orders = ((MyOrderRecyclerViewAdapter) list.getAdapter()).getOrderList();
        // An adapter that has not received a reply yet has a null list, read here as empty.
        return orders == null ? new ArrayList<>() : orders;
    }

    private static int count(XRecyclerView list) {
        // -1 means no reply yet, so a wait for 0 cannot pass before the list has actually loaded.
        return ((MyOrderRecyclerViewAdapter) list.getAdapter()).getOrderList() == null ? -1 : orders(list).size();
    }

    /** The row of the order, scrolled into view. */
    private static boolean listed(XRecyclerView list, Store.Order o) {
        // Matches by serial number over the adapter's data, so orders whose rows are off screen
        // count too.
        for (MyOrderListBean.ResultBean order : orders(list)) {
            if (order.getOrder_sn().equals(o.orderSn)) {
                return true;
            }
        }
        return false;
    }

    private static View row(XRecyclerView list, Store.Order o) {
        List<MyOrderListBean.ResultBean> orders = orders(list);
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getOrder_sn().equals(o.orderSn)) {
                // findViewHolderForAdapterPosition only finds bound rows, so the row is scrolled
                // to and the looper run for 100 ms before looking it up.
                list.scrollToPosition(i);
                idle(100);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // An order missing from the loaded data fails with its serial number.
        throw new AssertionError("no row for " + o.orderSn);
    }

    private static void tap(XRecyclerView list, Store.Order o, int button) {
        View view = row(list, o).findViewById(button);
        // performClick also fires on hidden views, so the visibility check makes a tap on a button
        // the status hides fail.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    private static List<String> buttons(View row) {
        // Hidden children are skipped, so only the buttons the user sees are listed, in layout
        // order.
        ViewGroup group = (ViewGroup) row.findViewById(R.id.linearlayout_btn_group);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.add(((TextView) group.getChildAt(i)).getText().toString());
            }
        }
        return shown;
    }

    /** Sets the open time picker's columns and taps 确定. */
    private static void pick(int... fields) {
        // The picker dialog is taken to be the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int column = 0;
        for (View view : views) {
            // Pickers beyond the number of supplied values would index past the end of fields and
            // throw.
            if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(fields[column++]);
            }
        }
        for (View view : views) {
            // Every TextView labelled 确定 is tapped, including any that are not the dialog's
            // button.
            if (view instanceof TextView && "确定".equals(((TextView) view).getText().toString())) {
                view.performClick();
            }
        }
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        // A NumberPicker's own children are left out, so its inner text fields are not collected
        // as separate views.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static void idle(long millis) {
        // idleFor moves the main looper's clock forward and runs the tasks that fall due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
