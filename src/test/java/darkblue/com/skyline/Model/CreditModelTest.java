package darkblue.com.skyline.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shopserver.ServerTestSupport.await;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditGetDegreeBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayEnsureBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayListBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditTicketListBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import shopserver.CreditApi;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CreditModelTest {

    private final Store store = ServerTestSupport.server().store;

    @Test
    public void grantedCreditIsUsedAndRepaidFromTheBalance() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        NoResultMsg applied = apply(form(buyer));
        assertTrue(applied.getErrMsg(), applied.isSuccess());
        assertEquals("0", buyer.quotaApply);
        CreditApi.review(ServerTestSupport.server(), buyer, 5000);
        assertEquals("5000.00", degree(buyer).getQuota());

        synchronized (store) {
            repayment(buyer, 1200, LocalDate.now().plusDays(30));
            buyer.quotaUsed = 1200;
            buyer.payPass = "123456";
            buyer.balance = 2000;
        }
        assertEquals("3800.00", degree(buyer).getAvailable());
        List<CreditRepayListBean.ResultBean> due = repayList(buyer, "0");
        assertEquals(1200, due.get(0).getMoney(), 0.001);

        assertTrue(repay(buyer, "123456", due.get(0).getId(), "", "residue").isSuccess());
        assertEquals(800, buyer.balance, 0.001);
        assertTrue(repayList(buyer, "0").isEmpty());
        assertEquals(1, repayList(buyer, "1").size());
        assertEquals("1200.00", degree(buyer).getRepaid());
        assertEquals("5000.00", degree(buyer).getAvailable());
    }

    @Test
    public void applicationNeedsNameIdAndUploadedPhotosAndARefusalIsRemovedBeforeApplyingAgain() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Map<String, String> form = form(buyer);
        form.put(MapKey.CREDIT_APPLY_NAME, "");
        assertEquals("请输入真实姓名", apply(form).getErrMsg());
        form = form(buyer);
        form.put(MapKey.CREDIT_APPLY_CARD_NUM, "");
        assertEquals("请输入证件号码", apply(form).getErrMsg());
        form = form(buyer);
        form.put(MapKey.CREDIT_APPLY_ID_HOLD, "idHold_missing.jpg");
        assertEquals("图片未上传成功，请重新上传", apply(form).getErrMsg());
        assertEquals("", buyer.quotaApply);

        assertTrue(apply(form(buyer)).isSuccess());
        CreditApi.review(ServerTestSupport.server(), buyer, 0);
        assertEquals("您的申请未通过，请删除后重新申请", apply(form(buyer)).getErrMsg());
        AtomicReference<NoResultMsg> removed = new AtomicReference<>();
        MyModel.removeQuota(buyer.token, removed::set);
        assertTrue(await(removed).isSuccess());
        assertTrue(apply(form(buyer)).isSuccess());
    }

    @Test
    public void repaymentNeedsThePayPasswordNoMoreThanIsDueAndAnUnusedTicket() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Map<String, Object> late, open;
        synchronized (store) {
            buyer.quotaApply = "1";
            buyer.quota = 5000;
            buyer.quotaUsed = 1000;
            buyer.payPass = "123456";
            buyer.balance = 5000;
            late = repayment(buyer, 500, LocalDate.now().minusDays(10));
            open = repayment(buyer, 500, LocalDate.now().plusDays(20));
        }
        assertEquals("支付密码错误", repay(buyer, "654321", (Integer) open.get("id"), "", "residue").getErrMsg());
        AtomicReference<NoResultMsg> tooMuch = new AtomicReference<>();
        ModelHttp.post(HttpConstant.CREDIT_ENSURE_REPAY, ModelHttp.map("token", buyer.token, "pay_pass", "123456",
                "repay_id", String.valueOf(open.get("id")), "free_id", "", "status", "residue", "money", "600"), NoResultMsg.class, tooMuch::set);
        assertEquals("还款金额超过应还金额500.00", await(tooMuch).getErrMsg());

        // 领一张免息券: 逾期的一笔用它还, 免掉滞纳金; 同一张券不能再用
        AtomicReference<NoResultMsg> received = new AtomicReference<>();
        ModelHttp.post(HttpConstant.CREDIT_CREDIT_GET_TICKET, ModelHttp.map("token", buyer.token), NoResultMsg.class, received::set);
        assertTrue(await(received).isSuccess());
        AtomicReference<CreditTicketListBean> tickets = new AtomicReference<>();
        CreditModel.creditTicketList(buyer.token, tickets::set);
        String code = await(tickets).getResult().get(0).getCardCode();
        assertTrue(repay(buyer, "123456", (Integer) late.get("id"), code, "overdue").isSuccess());
        assertEquals(4500, buyer.balance, 0.001);
        assertEquals("该免息券已使用", repay(buyer, "123456", (Integer) open.get("id"), code, "residue").getErrMsg());
    }

    /** The form CreditInfoAuthActivity sends, with the ID photos already on the upload server. */
    private Map<String, String> form(Store.Account buyer) {
        Map<String, String> form = new HashMap<>();
        form.put(MapKey.TOKEN, buyer.token);
        form.put(MapKey.CREDIT_APPLY_NAME, "张三");
        form.put(MapKey.CREDIT_APPLY_CARD_NUM, "44030519900101123X");
        for (String key : new String[]{MapKey.CREDIT_APPLY_ID_JUST, MapKey.CREDIT_APPLY_ID_BACK, MapKey.CREDIT_APPLY_ID_HOLD}) {
            synchronized (store) {
                String path = key + "_" + store.nextId() + ".jpg";
                store.uploads.put(path, new byte[]{1});
                form.put(key, path);
            }
        }
        return form;
    }

    private Map<String, Object> repayment(Store.Account buyer, double money, LocalDate repayDate) {
        int id = store.nextId();
        Map<String, Object> row = ShopServer.row("id", id, "order_id", 0, "order_sn", "SN" + id, "money", money, "status", 0,
                "createTime", Store.now(), "repayDate", repayDate.toString(), "overdue", false);
        buyer.repayments.add(row);
        return row;
    }

    private static NoResultMsg apply(Map<String, String> form) {
        AtomicReference<NoResultMsg> reply = new AtomicReference<>();
        CreditModel.creditApply(form, reply::set);
        return await(reply);
    }

    private static CreditGetDegreeBean.ResultBean degree(Store.Account buyer) {
        AtomicReference<CreditGetDegreeBean> reply = new AtomicReference<>();
        CreditModel.getDegree(buyer.token, reply::set);
        return await(reply).getResult();
    }

    private static List<CreditRepayListBean.ResultBean> repayList(Store.Account buyer, String status) {
        AtomicReference<CreditRepayListBean> reply = new AtomicReference<>();
        CreditModel.repayList(buyer.token, status, reply::set);
        return await(reply).getResult();
    }

    private static CreditRepayEnsureBean repay(Store.Account buyer, String payPwd, int repayId, String freeId, String status) {
        AtomicReference<CreditRepayEnsureBean> reply = new AtomicReference<>();
        CreditModel.repayEnsure(buyer.token, payPwd, String.valueOf(repayId), freeId, status, "", reply::set);
        return await(reply);
    }
}
