/*
 * Tests quick ordering. The buyer picks a shop, adds its goods by number to a cart kept on the
 * server, edits that cart in a panel, and turns it into an order with a message. Helpers pick the
 * first shop from the shop dialog, add a good by its list position, and build cart row views
 * straight from the cart adapter. The tests wait on list counts, badge text or toasts because each
 * change goes through the test server. Cart lines are also read from buyer.cart in the Store,
 * under its lock, to check that the screen and the server agree.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeQuickOrderActivityTest {

    /** Started as the 快速下单 entry of the Home tab's 更多 menu starts it. */
    static HomeQuickOrderActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeQuickOrderActivity.class);
        return Robolectric.buildActivity(HomeQuickOrderActivity.class, intent).setup().get();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the latest toast to have this text. An earlier toast with the same text already
     * matches, so call ShadowToast.reset first when the same message is expected twice.
     */
    static void toast(String text) {
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Taps 门店 and picks the first shop (华强北数码批发, shop 1); its goods and cart load. */
    static void pickShop(HomeQuickOrderActivity quick) {
        // Remembers the current dialog so that the wait below ends only when a different dialog,
        // the shop list, has appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        quick.findViewById(R.id.rl_seller).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ShadowDialog.getLatestDialog() != before;
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Shop 1 has four goods, so the wait ends once all four are listed.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ListView) quick.findViewById(R.id.list_good_view)).getCount() == 4;
            }
        });
    }

    /**
     * Selecting a good fills the selection fields before the number is typed and confirmed. The
     * outcome arrives later, so callers wait on a toast or on the cart count.
     */
    static void addToCart(HomeQuickOrderActivity quick, int good, String number) {
        ((ListView) quick.findViewById(R.id.list_good_view)).performItemClick(null, good, good);
        ((EditText) quick.findViewById(R.id.et_number)).setText(number);
        quick.findViewById(R.id.tv_ensure).performClick();
    }

    /** A view of the cart row at position, as the cart panel shows it. */
    static View cartRow(HomeQuickOrderActivity quick, int position, int id) {
        ListView cart = (ListView) quick.findViewById(R.id.listview);
        return cart.getAdapter().getView(position, null, cart).findViewById(id);
    }

    @Test
    public void goodsOfTheChosenShopGoIntoTheCartAndBecomeAnOrderWithAMessage() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        HomeQuickOrderActivity quick = open();
        View root = quick.getWindow().getDecorView();
        pickShop(quick);
        assertEquals("华强北数码批发", text(root, R.id.tv_store_name));

        addToCart(quick, 0, "2");
        // Good 0 of shop 1 is the 华为 P10, and its name and brand fill the selection fields.
        assertEquals("华为 P10 黑色 64G", text(root, R.id.tv_one_txt));
        assertEquals("华为", text(root, R.id.tv_two_txt));
        toast("已加入购物车");
        // BadgeView sits beside the cart icon in the frame it puts around it
        TextView badge = (TextView) ((ViewGroup) quick.findViewById(R.id.iv_cart).getParent()).getChildAt(1);
        // The cart list refreshes from the server, so the test waits for its first line.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ListView) quick.findViewById(R.id.listview)).getCount() == 1;
            }
        });

        // 商品大全: the picked good comes back (result code 2) and is the one added next
        quick.findViewById(R.id.tv_detail).performClick();
        // The goods picker is started for a result. The test builds the picker itself and hands
        // its result back with receiveResult, because Robolectric does not deliver the result on
        // its own.
        Intent pick = shadowOf(quick).getNextStartedActivityForResult().intent;
        HomeOrderGoodListSelectActivity select = Robolectric.buildActivity(HomeOrderGoodListSelectActivity.class, pick).setup().get();
        ListView goods = (ListView) select.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return goods.getAdapter() != null;
            }
        });
        goods.performItemClick(null, 2, 2);
        assertTrue(select.isFinishing());
        shadowOf(quick).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // Back in the form, the picked good at position 2 is now the selected one, and the add
        // below uses the same position.
        assertEquals("小米 6 亮白色 64G", text(root, R.id.tv_one_txt));
        addToCart(quick, 2, "1");
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ListView) quick.findViewById(R.id.listview)).getCount() == 2;
            }
        });
        // The badge sums quantities, not lines: 2 + 1 = 3.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        // the cart panel: one more of the first line, the second deleted
        quick.findViewById(R.id.iv_cart).performClick();
        assertEquals(View.VISIBLE, quick.findViewById(R.id.rl_cart).getVisibility());
        cartRow(quick, 0, R.id.iv_home_quickorder_detail_numincrease).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "4".equals(badge.getText().toString());
            }
        });
        assertEquals(3, cartCount(buyer, 0));
        cartRow(quick, 1, R.id.tv_home_quickorder_detail_delete).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ListView) quick.findViewById(R.id.listview)).getCount() == 1;
            }
        });
        assertEquals("3", badge.getText().toString());

        // Creating the order first asks for a message in a dialog; confirming the dialog sends the
        // message with the cart.
        quick.findViewById(R.id.tv_create).performClick();
        Dialog message = ShadowDialog.getLatestDialog();
        ((EditText) message.findViewById(R.id.dialog_content)).setText("请周五前报价");
        message.findViewById(R.id.dialog_ensure).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return quick.isFinishing();
            }
        });
        assertEquals("下单成功，请等待商家报价", ShadowToast.getTextOfLatestToast());

        // The newest order must hold the single cart line with 3 units, status 0 and the message,
        // and the buyer's cart must be empty.
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            Store.Order order = store.orders.get(store.orders.size() - 1);
            assertEquals(buyer, order.buyer);
            assertEquals(1, order.shopId);
            assertEquals(0, order.status);
            assertEquals("请周五前报价", order.content);
            assertEquals(1, order.goods.size());
            assertEquals(3, ((Number) order.goods.get(0).get("num")).intValue());
            assertTrue(buyer.cart.isEmpty());
        }
    }

    @Test
    public void noShopNoGoodNoNumberTooManyAndAnEmptyCartAreRefused() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        HomeQuickOrderActivity quick = open();
        // Before a shop is picked, these checks are local: the toasts are already there, with no
        // wait.
        quick.findViewById(R.id.tv_ensure).performClick();
        assertEquals("请先选择门店", ShadowToast.getTextOfLatestToast());
        quick.findViewById(R.id.tv_create).performClick();
        assertEquals("购物车为空", ShadowToast.getTextOfLatestToast());

        pickShop(quick);
        quick.findViewById(R.id.tv_ensure).performClick();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        // An empty number is refused at once. 100000 is answered asynchronously with the stock
        // toast, hence the wait.
        addToCart(quick, 1, "");
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        addToCart(quick, 1, "100000");
        toast("库存不足");

        // all the stock goes in; one more through the cart row is refused and the row goes back
        String stock = text(quick.getWindow().getDecorView(), R.id.tv_four_txt);
        addToCart(quick, 1, stock);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ListView) quick.findViewById(R.id.listview)).getCount() == 1;
            }
        });
        // Clears the earlier stock toast so the wait below sees a new one.
        ShadowToast.reset();
        cartRow(quick, 0, R.id.iv_home_quickorder_detail_numincrease).performClick();
        toast("库存不足");
        // A freshly built row is read on each poll until it shows the stock count again.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((TextView) cartRow(quick, 0, R.id.tv_home_quickorder_detail_num)).getText().toString().equals(stock);
            }
        });
        assertEquals(Integer.parseInt(stock), cartCount(buyer, 0));

        quick.findViewById(R.id.iv_cart).performClick();
        // Clearing needs the panel open. Once the cart is empty the panel is hidden (GONE), and
        // ordering is again refused locally.
        quick.findViewById(R.id.tv_clear_cart).performClick();
        toast("购物车已清空");
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ListView) quick.findViewById(R.id.listview)).getCount() == 0;
            }
        });
        assertEquals(View.GONE, quick.findViewById(R.id.rl_cart).getVisibility());
        quick.findViewById(R.id.tv_create).performClick();
        assertEquals("购物车为空", ShadowToast.getTextOfLatestToast());
        synchronized (ServerTestSupport.server().store) {
            assertTrue(buyer.cart.isEmpty());
        }
    }

    /**
     * Reads the stored count of one buyer.cart line under the store's lock, so it can be compared
     * with what the cart panel shows.
     */
    static int cartCount(Store.Account buyer, int line) {
        synchronized (ServerTestSupport.server().store) {
            Map<String, Object> row = buyer.cart.get(line);
            return (Integer) row.get("count");
        }
    }
}
