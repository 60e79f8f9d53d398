/*
 * Tests the seller's goods inventory. It adds a good through the edit screen and its mobile
 * classify sub-screen, and checks that the good shows on both the stock page and the on-sale page.
 * It then sets the good's stock to zero, and separately checks the warnings for a missing classify
 * field and for a price that is not positive. Screens are chained by taking the intent that each
 * tap started from its Robolectric shadow and building the next activity from it. Server replies
 * are awaited by polling. The static helpers are also used by the other seller tests here.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SellerHomeGoodInventoryTest {

    /** A seller of a shop of its own, with no goods, buyers or bills yet, logged in. */
    public static Store.Account newSeller() {
        Store.Account seller = ServerTestSupport.loggedIn();
        synchronized (ServerTestSupport.server().store) {
            // isShop and a fresh shopId taken from the store's counter make this account a shop.
            // Because the id is new, a check by shop_id sees only goods added in the current test.
            seller.isShop = 1;
            seller.shopId = ServerTestSupport.server().store.nextId();
        }
        return seller;
    }

    /** The screen the tap on a view starts, set up. */
    public static <T extends Activity> T next(Activity from, int viewId, Class<T> type) {
        // Robolectric records started intents instead of launching them. The tap's intent is
        // therefore taken from the shadow, and its target class is checked before that screen is
        // built.
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(Object parent, int id) {
        // parent must be an Activity or a View, and the found view must be a TextView; anything
        // else throws a ClassCastException.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    static <T extends Activity> T open(Class<T> type) {
        // The intent carries no extras, so the screen opens as it would from a plain launch.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Fills the mobile classify screen that the edit screen opens and hands its result back. */
    static SellerHomeGoodInventoryEditMobileClassifyActivity classify(SellerHomeGoodInventoryEditActivity edit, String... values) {
        edit.findViewById(R.id.rl_mobile_classify).performClick();
        // The classify screen is started for a result, so its intent is read from the
        // started-for-result queue.
        Intent intent = shadowOf(edit).getNextStartedActivityForResult().intent;
        SellerHomeGoodInventoryEditMobileClassifyActivity classify =
                Robolectric.buildActivity(SellerHomeGoodInventoryEditMobileClassifyActivity.class, intent).setup().get();
        // The values fill these rows in order: brand, model, color and capacity. Each row's second
        // child is its EditText, so values needs at least four entries.
        int[] rows = {R.id.rl_brand, R.id.rl_classify, R.id.rl_color, R.id.rl_capacity};
        for (int i = 0; i < rows.length; i++) {
            ((EditText) ((ViewGroup) classify.findViewById(rows[i])).getChildAt(1)).setText(values[i]);
        }
        classify.findViewById(R.id.btn_save).performClick();
        // Passes the classify screen's result code and intent back to the edit screen, as
        // returning from that screen would. When validation fails, the result is whatever the
        // screen left unset.
        shadowOf(edit).receiveResult(intent, shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        // Callers use the returned screen's isFinishing to see whether the save was accepted.
        return classify;
    }

    static void save(SellerHomeGoodInventoryEditActivity edit, String price, String num) {
        ((EditText) edit.findViewById(R.id.et_price)).setText(price);
        ((EditText) edit.findViewById(R.id.et_num)).setText(num);
        edit.findViewById(R.id.btn_save).performClick();
    }

    /** The list of a page of the inventory: 0 库存, 1 出售中. */
    static ListView page(SellerHomeGoodInventoryActivity inventory, int index) {
        // Reaches into the page fragment's own view for its list. This works only once the
        // inventory screen is set up and the fragment has a view.
        ViewPager pager = (ViewPager) inventory.findViewById(R.id.view_pager);
        return (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.listview);
    }

    @Test
    public void addsAGoodWithItsMobileClassifyAndEditsItsStock() {
        // The seller is created and logged in before the inventory opens, so the inventory loads
        // that seller's empty shop.
        newSeller();
        // 如卖家首页的"商品库存"打开
        ActivityController<SellerHomeGoodInventoryActivity> controller = Robolectric.buildActivity(SellerHomeGoodInventoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellerHomeGoodInventoryActivity.class)).setup();
        SellerHomeGoodInventoryActivity inventory = controller.get();
        SellerHomeGoodInventoryEditActivity add = next(inventory, R.id.btn_add_good, SellerHomeGoodInventoryEditActivity.class);
        assertEquals("添加商品", text(add, R.id.tv_title));
        classify(add, "华为", "Mate 9", "黑色", "64G");
        // The classify summary joins the four values with single spaces.
        assertEquals("华为 Mate 9 黑色 64G", text(add, R.id.tv_mobile_classify));
        save(add, "3999", "5");
        // The edit screen finishes only after the save succeeds, so finishing marks the server's
        // reply.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return add.isFinishing();
            }
        });

        // Pausing and resuming makes the inventory reload, as coming back from the edit screen
        // would.
        controller.pause().resume();
        ListView store = page(inventory, 0);
        ListView selling = page(inventory, 1);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // A good in stock (5 here) is expected on both the stock page and the on-sale
                // page.
                return store.getCount() == 1 && selling.getCount() == 1;
            }
        });
        View row = store.getAdapter().getView(0, null, store);
        assertEquals("华为 Mate 9 黑色 64G", text(row, R.id.item_gridview_sellerhome_goodname_tv));
        assertEquals("5", text(row, R.id.item_gridview_sellerhome_goodnum_tv));

        // 编辑: 库存改为 0, 只留在库存页
        store.performItemClick(row, 0, 0);
        // Tapping the row starts the edit screen for that good; its title changes to 编辑商品 and it
        // shows the stored classify.
        SellerHomeGoodInventoryEditActivity edit = Robolectric.buildActivity(SellerHomeGoodInventoryEditActivity.class,
                shadowOf(inventory).getNextStartedActivity()).setup().get();
        assertEquals("编辑商品", text(edit, R.id.tv_title));
        assertEquals("华为 Mate 9 黑色 64G", text(edit, R.id.tv_mobile_classify));
        // The displayed price is kept and only the stock is set to 0.
        save(edit, text(edit, R.id.et_price), "0");
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return edit.isFinishing();
            }
        });
        controller.pause().resume();
        // both pages reload: 出售中 empties, 库存 shows the new stock
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return selling.getCount() == 0 && store.getCount() == 1
                        && "0".equals(text(store.getAdapter().getView(0, null, store), R.id.item_gridview_sellerhome_goodnum_tv));
            }
        });
    }

    @Test
    public void aGoodNeedsEveryClassifyFieldAndAPositivePrice() {
        Store.Account seller = newSeller();
        SellerHomeGoodInventoryEditActivity edit = open(SellerHomeGoodInventoryEditActivity.class);
        // With nothing chosen, the classify check comes first and stops the save before the price
        // is checked.
        save(edit, "", "");
        assertEquals("请选择手机分类", ShadowToast.getTextOfLatestToast());
        // A blank model is refused on the classify screen, which stays open and warns.
        assertFalse(classify(edit, "华为", "", "黑色", "64G").isFinishing());
        assertEquals("请输入型号", ShadowToast.getTextOfLatestToast());

        classify(edit, "华为", "P10", "黑色", "64G");
        save(edit, "", "3");
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        // Unlike the warnings before it, the warning for a zero price is polled for rather than
        // asserted at once. The edit screen must stay open after it.
        save(edit, "0", "3");
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "价格须大于0".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(edit.isFinishing());
        // No good for this seller's shop may have reached the store.
        synchronized (ServerTestSupport.server().store) {
            assertFalse(ServerTestSupport.server().store.goods.stream().anyMatch(new Predicate<Map<String, Object>>() {
                @Override
                public boolean test(Map<String, Object> g) {
                    return g.get("shop_id").equals(seller.shopId);
                }
            }));
        }
    }
}
