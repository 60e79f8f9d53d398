package darkblue.com.skyline.Model;

import static org.junit.Assert.assertEquals;
import static shopserver.ServerTestSupport.await;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderIMEIBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderNoIMEIBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGetSenderListBean;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyModelTest {
    private static final String PRICES = "[{\"goods_id\":3,\"number\":2,\"price\":\"2400\"}]";

    @Test
    public void orderGoesFromTheCartThroughPricePaymentAndDeliveryToReceived() {
        Store.Account buyer = buyer();
        MyOrderListBean.ResultBean.GoOrderBean order = placeOrder(buyer.token);
        assertEquals(0, order.getOrder_status());
        String id = String.valueOf(order.getId());

        Store.Account seller = ServerTestSupport.seller(1);
        double income = seller.balance;
        assertEquals("", commit(cb -> HomeModel.fillPrice(seller.token, id, "10", PRICES, cb)));
        assertEquals(4810, orders(buyer.token, "0,1").get(0).getGo_order().getOrder_amount(), 0.001);
        assertEquals("", err(cb -> MyModel.pay(buyer.token, id, "money", "666666", "", "个人:张三", "", cb::accept)));
        assertEquals(5190, buyer.balance, 0.001);
        AtomicReference<MyOrderNoIMEIBean> detail = new AtomicReference<>();
        MyModel.getOrderDetail(new HashMap<>(Map.of("Token", buyer.token, "OrderId", id)), detail::set);
        assertEquals(2, await(detail).getOrderStatus());
        assertEquals("4810.00", detail.get().getPayAble());

        assertEquals("", err(cb -> MyModel.addSender(seller.token, "李四", "440301199001011234", "13712345678", "粤B12345", cb::accept)));
        AtomicReference<SellerHomeGetSenderListBean> senders = new AtomicReference<>();
        SellerHomeModel.getSenderList(seller.token, senders::set);
        List<SellerHomeGetSenderListBean.ResultBean> list = await(senders).getResult();
        String sender = list.get(list.size() - 1).getId();
        assertEquals("", err(cb -> SellerHomeModel.scanSend(seller.token, id, sender, "", "860000000000001,860000000000002", cb::accept)));
        AtomicReference<MyOrderIMEIBean> imei = new AtomicReference<>();
        MyModel.getOrderDetailIMEI(new HashMap<>(Map.of("Token", seller.token, "OrderId", id, "Seller", "true")), imei::set);
        assertEquals(List.of("860000000000001", "860000000000002"), await(imei).getImeiList());
        AtomicReference<HomeLogisticsBean> logistics = new AtomicReference<>();
        new HomeModel(logistics::set).getLogistics("1", "", buyer.token);
        assertEquals(id, await(logistics).getResult().get(0).getOrder_id());

        assertEquals("", err(cb -> MyModel.ensureOrder(buyer.token, id, cb::accept)));
        assertEquals(order.getId(), orders(buyer.token, "4").get(0).getGo_order().getId());
        assertEquals(income + 4810, seller.balance, 0.001);
    }

    @Test
    public void emptyCartsUnpricedGoodsWrongPayPasswordsShortBalancesAndLateCancelsAreRefused() {
        Store.Account buyer = buyer();
        assertEquals("购物车为空", commit(cb -> HomeModel.submitOrder(buyer.token, "1", "", cb)));
        String id = String.valueOf(placeOrder(buyer.token).getId());
        assertEquals("商家尚未报价", err(cb -> MyModel.pay(buyer.token, id, "money", "666666", "", "", "", cb::accept)));

        Store.Account seller = ServerTestSupport.seller(1);
        assertEquals("请填写全部商品的价格与数量", commit(cb -> HomeModel.fillPrice(seller.token, id, "0",
                "[{\"goods_id\":3,\"number\":2,\"price\":\"\"}]", cb)));
        assertEquals("", commit(cb -> HomeModel.fillPrice(seller.token, id, "10", PRICES, cb)));
        assertEquals("支付密码错误", err(cb -> MyModel.pay(buyer.token, id, "money", "000000", "", "", "", cb::accept)));
        synchronized (ServerTestSupport.server().store) {
            buyer.balance = 100;
        }
        assertEquals("余额不足", err(cb -> MyModel.pay(buyer.token, id, "money", "666666", "", "", "", cb::accept)));
        assertEquals(100, buyer.balance, 0.001);

        synchronized (ServerTestSupport.server().store) {
            buyer.balance = 10000;
        }
        assertEquals("", err(cb -> MyModel.pay(buyer.token, id, "money", "666666", "", "", "", cb::accept)));
        assertEquals("订单已支付，不能取消", err(cb -> MyModel.cancelOrder(buyer.token, id, cb::accept)));
    }

    @Test
    public void refundsAgreedByTheSellerGoBackToTheBalanceAndRefusedOnesStayPaid() {
        Store.Account buyer = buyer();
        Store.Account seller = ServerTestSupport.seller(1);
        String agreed = paidOrder(buyer.token, seller.token);
        String refused = paidOrder(buyer.token, seller.token);
        assertEquals(380, buyer.balance, 0.001);

        assertEquals("", err(cb -> MyModel.refundOrder(buyer.token, agreed, "不想要了", cb::accept)));
        assertEquals("", err(cb -> MyModel.ensureRefundOrder(seller.token, agreed, cb::accept)));
        assertEquals(5190, buyer.balance, 0.001);
        assertEquals(agreed, String.valueOf(orders(buyer.token, "8").get(0).getGo_order().getId()));

        assertEquals("", err(cb -> MyModel.refundOrder(buyer.token, refused, "不想要了", cb::accept)));
        assertEquals("", err(cb -> MyModel.noRefundOrder(seller.token, refused, "商品已出库", cb::accept)));
        MyOrderListBean.ResultBean.GoOrderBean order = orders(buyer.token, "2").get(0).getGo_order();
        assertEquals(3, order.getRefund_status());
        assertEquals("该订单不能申请退款", err(cb -> MyModel.refundOrder(buyer.token, refused, "再试一次", cb::accept)));
    }

    /** A logged-in buyer with 10000 on its balance, pay password 666666 and a default address. */
    private static Store.Account buyer() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (ServerTestSupport.server().store) {
            buyer.balance = 10000;
            buyer.payPass = "666666";
            buyer.addresses.add(ShopServer.row("id", "1", "name", "张三", "mobile", buyer.mobile, "pro", "广东省", "city", "深圳市",
                    "area", "福田区", "address", "华强北路1号", "isDefault", 1));
        }
        return buyer;
    }

    /** Two 小米 6 of shop 1 through the cart into an order; the order as the buyer's list shows it. */
    private static MyOrderListBean.ResultBean.GoOrderBean placeOrder(String token) {
        assertEquals("", err(cb -> HomeModel.addCart(token, "1", "3", "2", cb::accept)));
        assertEquals("", commit(cb -> HomeModel.submitOrder(token, "1", "尽快发货", cb)));
        MyOrderListBean.ResultBean order = orders(token, "0").get(0);
        assertEquals(2, order.getOrder_goods().get(0).getNum());
        return order.getGo_order();
    }

    /** An order priced at 4810 (2 x 2400 + 10 freight) and paid from the balance. */
    private static String paidOrder(String buyer, String seller) {
        String id = String.valueOf(placeOrder(buyer).getId());
        assertEquals("", commit(cb -> HomeModel.fillPrice(seller, id, "10", PRICES, cb)));
        assertEquals("", err(cb -> MyModel.pay(buyer, id, "money", "666666", "", "", "", cb::accept)));
        return id;
    }

    private static List<MyOrderListBean.ResultBean> orders(String token, String status) {
        AtomicReference<MyOrderListBean> list = new AtomicReference<>();
        new MyModel(list::set, RuntimeEnvironment.getApplication()).getOrderList("1", token, status, "1", "0", "", "", "buy", "");
        return await(list).getResult();
    }

    /** The errMsg of a reply, "" when it succeeded. */
    private static String err(Consumer<Consumer<NoResultMsg>> call) {
        AtomicReference<NoResultMsg> reply = new AtomicReference<>();
        call.accept(reply::set);
        return await(reply).getErrMsg();
    }

    /** The message of submitOrder / fillPrice, "" when the code is 0. */
    private static String commit(Consumer<HomeModel.getSubmitOrderCallBack> call) {
        AtomicReference<String> reply = new AtomicReference<>();
        call.accept((code, message) -> reply.set(code == 0 ? "" : message));
        return await(reply);
    }
}
