package darkblue.com.skyline.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shopserver.ServerTestSupport.await;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SellerCreditModelTest {

    @Test
    public void aSellerSeesTheCreditOfItsBuyersAndABuyerIsRefused() {
        Store store = ServerTestSupport.server().store;
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (store) {
            buyer.sellerId = store.seller(1).id;
            buyer.quotaApply = "1";
            buyer.quota = 3000;
            buyer.quotaUsed = 800;
            buyer.creditApplication.put("name", "李四");
            buyer.repayments.add(ShopServer.row("id", store.nextId(), "order_id", 0, "order_sn", "SN1", "money", 800.0, "status", 0,
                    "createTime", Store.now(), "repayDate", "2099-01-01", "overdue", false));
        }
        AtomicReference<SellerCreditBuyerCreditListBean> refused = new AtomicReference<>();
        SellerCreditModel.sellerCreditList(buyer.token, refused::set);
        assertEquals("您还不是代理商", await(refused).getErrMsg());

        Store.Account seller = ServerTestSupport.seller(1);
        AtomicReference<SellerCreditBuyerCreditListBean> list = new AtomicReference<>();
        SellerCreditModel.sellerCreditList(seller.token, list::set);
        assertTrue(await(list).isSuccess());
        SellerCreditBuyerCreditListBean.MsgBean.UserBean user = null;
        for (SellerCreditBuyerCreditListBean.MsgBean.UserBean u : list.get().getMsg().getUser()) {
            user = buyer.mobile.equals(u.getMobile()) ? u : user;
        }
        assertEquals("李四", user.getName());
        assertEquals(buyer.createTime, user.getCreated_at());
    }
}
