package darkblue.com.skyline.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shopserver.ServerTestSupport.await;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickNewOrderCartBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickOrderGoodSelectBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeModelTest {

    @Test
    public void goodsOfAShopGoIntoTheCartOneLinePerGood() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        AtomicReference<HomeQuickOrderGoodSelectBean> goods = new AtomicReference<>();
        new HomeModel(goods::set).getGoodList("1", "");
        assertEquals(4, await(goods).getResult().size());
        assertEquals("华为", goods.get().getResult().get(0).getFirmName());

        assertEquals("", err(cb -> HomeModel.addCart(buyer.token, "1", "1", "2", cb::accept)));
        assertEquals("", err(cb -> HomeModel.addCart(buyer.token, "1", "1", "1", cb::accept)));
        assertEquals("", err(cb -> HomeModel.addCart(buyer.token, "1", "3", "1", cb::accept)));
        List<HomeQuickNewOrderCartBean.ResultBean> cart = cart(buyer.token);
        assertEquals(2, cart.size());
        assertEquals("华为 P10 黑色 64G", cart.get(0).getItemTitle());
        assertEquals(3, cart.get(0).getCount());

        assertEquals("", err(cb -> HomeModel.updateCart(buyer.token, cart.get(0).getCartId(), "5", cb::accept)));
        assertEquals("", err(cb -> HomeModel.deleteCart(buyer.token, cart.get(1).getCartId(), cb::accept)));
        assertEquals(1, cart(buyer.token).size());
        assertEquals(5, cart(buyer.token).get(0).getCount());
    }

    @Test
    public void cartRefusesOtherShopsGoodsWrongNumbersAndUnknownLines() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        assertEquals("该店铺没有此商品", err(cb -> HomeModel.addCart(buyer.token, "2", "1", "1", cb::accept)));
        assertEquals("库存不足", err(cb -> HomeModel.addCart(buyer.token, "1", "1", "1000", cb::accept)));
        assertEquals("请输入数量", err(cb -> HomeModel.addCart(buyer.token, "1", "1", "0", cb::accept)));
        assertEquals("购物车里没有该商品", err(cb -> HomeModel.updateCart(buyer.token, "1", "2", cb::accept)));
        assertTrue(cart(buyer.token).isEmpty());
    }

    private static List<HomeQuickNewOrderCartBean.ResultBean> cart(String token) {
        AtomicReference<HomeQuickNewOrderCartBean> cart = new AtomicReference<>();
        HomeModel.getCartList(token, "1", cart::set);
        return await(cart).getResult();
    }

    /** The errMsg of a reply, "" when it succeeded. */
    private static String err(Consumer<Consumer<NoResultMsg>> call) {
        AtomicReference<NoResultMsg> reply = new AtomicReference<>();
        call.accept(reply::set);
        return await(reply).getErrMsg();
    }
}
