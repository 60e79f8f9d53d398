/*
 * Opens the seller's credit-buyer management screen under Robolectric, with test data already
 * placed in the server's store. A logged-in buyer is bound to a new seller and given a shop name.
 * The test then waits for the screen's list to hold that buyer's row and follows the add button to
 * the credit account description screen.
 */
package darkblue.com.skyline.UI.Activity.SellerCredit;

import static darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeGoodInventoryTest.next;
import static darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeGoodInventoryTest.text;
import static org.junit.Assert.assertEquals;
import static shopserver.ServerTestSupport.awaitUntil;

import android.content.Intent;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeGoodInventoryTest;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SellerCreditBuyerManageActivityTest {

    @Test
    public void listsTheCreditBuyersAndExplainsTheCreditAccount() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Account seller = SellerHomeGoodInventoryTest.newSeller();
        // The store's fields are written only while holding its lock, as in every test here.
        synchronized (ServerTestSupport.server().store) {
            buyer.sellerId = seller.id;
            buyer.storeInfo.put("shop_name", "明珠手机店");
        }
        // 如信用页的"已用授信总额"打开
        SellerCreditBuyerManageActivity manage = Robolectric.buildActivity(SellerCreditBuyerManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellerCreditBuyerManageActivity.class)).setup().get();
        assertEquals("买家授信管理", text(manage, R.id.tv_title));
        ListView list = (ListView) manage.findViewById(R.id.listview);
        // The list fills after the server replies, so its count is polled rather than asserted at
        // once. The buyer is the only account bound to this new seller, so exactly one row is
        // expected.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getCount() == 1;
            }
        });
        // getView with a null convertView inflates a fresh row, so the check does not depend on
        // the ListView having laid out its children.
        assertEquals("明珠手机店", text(list.getAdapter().getView(0, null, list), R.id.tv_shop_name));

        // On this screen btn_add leads to the credit account description screen; next() fails
        // unless the started intent names that class.
        SellerCreditAccoutnDescribeActivity describe = next(manage, R.id.btn_add, SellerCreditAccoutnDescribeActivity.class);
        assertEquals("授信账户说明", text(describe, R.id.tv_title));
    }
}
