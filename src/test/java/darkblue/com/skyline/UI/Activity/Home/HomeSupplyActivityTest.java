/*
 * Robolectric tests drive the supplier screens against the test shop server. The first test opens
 * HomeSupplyActivity and checks its list rows. It then clicks a row and feeds the started Intent
 * into HomeSupplyDetailsActivity, clicks the contact, chat and order controls, and inspects the
 * Intent each one starts. The second test starts the details screen with shop id 99, which it
 * expects to be refused. It then reuses that Intent with the buyer-shop flag and checks that the
 * order button is hidden. Both tests call ServerTestSupport.loggedIn() first, and each check on
 * data that arrives from a request is preceded by an awaitUntil condition.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.User.ChatActivity;
import shopserver.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HomeSupplyActivityTest {

    /**
     * Reads the text of a TextView found by id under any view, so it works on rows from getView as
     * well as on an activity's decor view.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist when it is
     * returned.
     */
    static HomeSupplyDetailsActivity detail(Intent intent) {
        return Robolectric.buildActivity(HomeSupplyDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aSupplierOfTheListCanBeCalledChattedWithAndOrderedFrom() {
        ServerTestSupport.loggedIn();
        HomeSupplyActivity supply = Robolectric.buildActivity(HomeSupplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSupplyActivity.class)).setup().get();
        ListView list = (ListView) supply.findViewById(R.id.listview);
        // getCount below is called on the adapter, so the test first waits until the list has one
        // set.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null;
            }
        });
        assertEquals(2, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, which lets the test read the bound
        // texts without laying out the ListView.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("华强北数码批发", text(row, R.id.tv_item_home_supply_name));
        assertEquals("13900000001", text(row, R.id.tv_item_home_supply_mobile));

        shadowOf(list).performItemClick(0);
        // getNextStartedActivity consumes the Intent that the row click started, so the details
        // screen receives whatever extras the list attached.
        HomeSupplyDetailsActivity detail = detail(shadowOf(supply).getNextStartedActivity());
        assertEquals("华强北数码批发", text(detail.getWindow().getDecorView(), R.id.tv_title));
        // The title is asserted at once, but the area and phone are only checked after the area
        // text becomes non-empty.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !text(detail.getWindow().getDecorView(), R.id.tv_area).isEmpty();
            }
        });
        assertEquals("所在地区：广东省深圳市福田区", text(detail.getWindow().getDecorView(), R.id.tv_area));
        assertEquals("0755-83000001", text(detail.getWindow().getDecorView(), R.id.tv_phone));

        detail.findViewById(R.id.rl_contact).performClick();
        // The contact row opens a dialog, and only clicking its ensure button starts the dial
        // Intent. That Intent's data is "tel:" followed by the phone shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-83000001", dial.getDataString());

        detail.findViewById(R.id.rl_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13900000001", chat.getStringExtra(ChatActivity.USER_NAME));

        detail.findViewById(R.id.btn_supply_order).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeQuickOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra(HomeQuickOrderActivity.SHOP_ID));
    }

    @Test
    public void anUnknownShopIsRefusedAndABuyersShopCannotBeOrderedFrom() {
        ServerTestSupport.loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSupplyDetailsActivity.class)
                .putExtra(HomeSupplyDetailsActivity.SHOP_ID, "99");
        // The returned activity is not kept. The wait ends when the latest toast equals the
        // refusal text.
        detail(intent);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "没有该店铺".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // putExtra changes and returns the same Intent, so this screen also carries shop id 99
        // plus the buyer-shop flag. The visibility check runs without a wait.
        HomeSupplyDetailsActivity buyerShop = detail(intent.putExtra(HomeSupplyDetailsActivity.SELLER_HOME_MY_BUYER_SHOP_DETAIL, true));
        assertEquals(View.GONE, buyerShop.findViewById(R.id.btn_supply_order).getVisibility());
    }
}
