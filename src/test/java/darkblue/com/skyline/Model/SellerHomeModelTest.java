package darkblue.com.skyline.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static shopserver.ServerTestSupport.await;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeDataBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeBuyerDetailBean;
import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeDataBean;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SellerHomeModelTest {

    @Test
    public void buyerHomeShowsItsAssetsOrdersAndBills() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            buyer.balance = 100;
            buyer.quotaApply = "1";
            buyer.quota = 5000;
            buyer.quotaUsed = 1000;
            paidOrder(buyer);
            store.bill(buyer, "购买 华为 P10", -6976, "已完成");
        }
        AtomicReference<HomeDataBean> home = new AtomicReference<>();
        HomeModel.getHomeData(buyer.token, home::set);
        assertEquals("4100.00", await(home).getResult().getTotalMoney());
        assertEquals(1, home.get().getResult().getOrders().getUndelivered());

        AtomicReference<HomeBillListBean> bills = new AtomicReference<>();
        HomeModel.getBillList(buyer.token, Store.now().substring(0, 7), "1", false, bills::set);
        HomeBillListBean.ResultBean bill = await(bills).getResult().get(0);
        assertEquals("购买 华为 P10", bill.getTranMark());
        assertEquals("-6976.00", bill.getTranMoney());
    }

    @Test
    public void sellerBindsABuyerAndSeesItsPurchasesAndSales() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Account seller = ServerTestSupport.seller(1);
        SellerHomeDataBean.ResultBean before = homeData(seller.token);

        AtomicReference<NoResultMsg> bind = new AtomicReference<>();
        ModelHttp.post(HttpConstant.SELLER_HOME_BIND_USER, ModelHttp.map("token", seller.token, "code", buyer.mobile), NoResultMsg.class, bind::set);
        assertEquals("", await(bind).getErrMsg());
        synchronized (ServerTestSupport.server().store) {
            paidOrder(buyer);
        }

        AtomicReference<SellerHomeBuyerDetailBean> detail = new AtomicReference<>();
        SellerHomeModel.getBuyerInfo(seller.token, String.valueOf(buyer.id), detail::set);
        SellerHomeBuyerDetailBean.ResultBean.DataBean bought = await(detail).getResult().getData().get(0);
        assertEquals("华为 P10", bought.getGoodsname());
        assertEquals("6976.00", bought.getPrice());

        SellerHomeDataBean.ResultBean after = homeData(seller.token);
        assertEquals(before.getBuyerAll() + 1, after.getBuyerAll());
        assertEquals(before.getY().get(6) + 6976, after.getY().get(6), 0.001);
    }

    @Test
    public void unknownCodesOtherBuyersAndNonSellersAreRefused() {
        Store.Account stranger = ServerTestSupport.loggedIn();
        AtomicReference<NoResultMsg> reply = new AtomicReference<>();
        ModelHttp.post(HttpConstant.SELLER_HOME_BIND_USER, ModelHttp.map("token", stranger.token, "code", "13900000001"), NoResultMsg.class, reply::set);
        assertEquals("您还不是代理商", await(reply).getErrMsg());

        Store.Account seller = ServerTestSupport.seller(1);
        reply.set(null);
        ModelHttp.post(HttpConstant.SELLER_HOME_BIND_USER, ModelHttp.map("token", seller.token, "code", "10000000000"), NoResultMsg.class, reply::set);
        assertEquals("绑定码无效", await(reply).getErrMsg());

        AtomicReference<SellerHomeBuyerDetailBean> detail = new AtomicReference<>();
        SellerHomeModel.getBuyerInfo(seller.token, String.valueOf(stranger.id), detail::set);
        assertFalse(await(detail).isSuccess());
        assertEquals("该用户不是您的买家", detail.get().getErrMsg());
    }

    private static SellerHomeDataBean.ResultBean homeData(String token) {
        AtomicReference<SellerHomeDataBean> data = new AtomicReference<>();
        SellerHomeModel.getHomeData(token, data::set);
        return await(data).getResult();
    }

    /** Two 华为 P10 from shop 1, paid today and waiting for delivery. */
    private static void paidOrder(Store.Account buyer) {
        Store store = ServerTestSupport.server().store;
        Store.Order order = new Store.Order();
        order.id = store.nextId();
        order.orderSn = "SN" + order.id;
        order.buyer = buyer;
        order.shopId = 1;
        order.goods.add(ShopServer.row("goods_id", 1, "name", "华为 P10", "num", 2, "price", 3488.0));
        order.status = 2;
        order.createTime = order.payTime = Store.now();
        store.orders.add(order);
    }
}
