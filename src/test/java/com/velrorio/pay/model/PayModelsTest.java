package com.velrorio.pay.model;

import static org.junit.Assert.assertEquals;
import static shopserver.ServerTestSupport.await;
import static shopserver.ServerTestSupport.awaitUntil;

import com.mr.http.error.MR_VolleyError;
import com.mr.http.init.MR_ApplicationController;
import com.mr.http.util.HttpUtils;
import com.mr.http.util.IRequestListener;
import com.velrorio.pay.app.config.AppConfig;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payserver.PayServer;

/** The SDK's models against the pay server stand-in, posted the way CommonBaseActivity posts them (HttpUtils.request). */
@RunWith(RobolectricTestRunner.class)
public class PayModelsTest {
    private static int seq;
    private PayServer server;
    private String mobile;

    @Before
    public void setUp() {
        server = PayServer.start();
        mobile = "139" + (10000000 + ++seq);
        awaitUntil(() -> MR_ApplicationController.getRequestQueue() != null);
    }

    @Test
    public void newUserBindsACardAndFindsItBound() throws Exception {
        ModelQryCrdInfo info = new ModelQryCrdInfo();
        info.request.crdNo = "6222020200112233" + (100 + seq);
        info.response.parseResponseParams(post("QryCrdInfo", info.request.toMap()));
        assertEquals("中国工商银行", info.response.responseCardInfo.a());
        assertEquals("01", info.response.responseCardInfo.d());

        ModelRegWhitOutLogPwd reg = new ModelRegWhitOutLogPwd();
        reg.request.merchantId = "M1";
        reg.request.mercUserNo = "shop" + seq;
        reg.request.userId = mobile;
        reg.request.capCrdName = "张三";
        reg.request.idTyp = "01";
        reg.request.idNo = "44030519900101123X";
        assertEquals(PayServer.OK, post("RegWhitOutLogPwd", reg.request.toMap()).getString("returnCode"));

        ModelAuthByFourFactor auth = new ModelAuthByFourFactor();
        ModelBindQuickCrd bind = new ModelBindQuickCrd();
        auth.request.capCrdName = bind.request.capCrdName = "张三";
        auth.request.idNo = bind.request.idNo = reg.request.idNo;
        auth.request.crdNo = bind.request.crdNo = info.request.crdNo;
        auth.request.bnkPhone = bind.request.bnkPhone = mobile;
        auth.response.parseResponseParams(post("AuthByFourFactor", auth.request.toMap()));
        bind.request.merchantId = "M1";
        bind.request.mercUserNo = reg.request.mercUserNo;
        bind.request.smsCode = server.codes.get(mobile);
        bind.response.parseResponseParams(post("BindQuickCrd", bind.request.toMap()));

        ModelQryUserNo user = new ModelQryUserNo();
        user.request.merchantId = "M1";
        user.request.mercUserNo = reg.request.mercUserNo;
        user.response.parseResponseParams(post("QryUserNo", user.request.toMap()));
        ModelQryBindCrdInfo cards = new ModelQryBindCrdInfo();
        cards.request.userNo = user.response.responseQryUserNo.a();
        cards.response.parseResponseParams(post("QryBindCrdInfo", cards.request.toMap()));
        assertEquals(1, cards.response.responseBindCardList.a().size());
        assertEquals(bind.response.responseBindQuickCrd.a(), cards.response.responseBindCardList.a().get(0).agreementNo);
        assertEquals(info.request.crdNo.substring(15), cards.response.responseBindCardList.a().get(0).cardNoLast);
    }

    @Test
    public void paymentIsDeclinedUnlessTheTestSetsItPaid() throws Exception {
        PayServer.User user = server.open("M1", "pay" + seq, mobile, "李四", "440305199001011234");
        user.payPwd = "123456";
        PayServer.Card card = server.bind(user, "6225880012345678", mobile);
        ModelCardPay pay = new ModelCardPay();
        pay.request.userNo = user.userNo;
        pay.request.agrNo = card.agrNo;
        pay.request.totAmt = "88.50";
        pay.request.token = "ORDER" + seq;
        pay.request.payPwd = "06123456FFFFFFFF";              // the secure keyboard's PIN block
        JSONObject declined = post("CardPay", pay.request.toMap());
        assertEquals(PayServer.DECLINED, declined.getString("returnCode"));
        assertEquals("declined", server.orders.get(pay.request.token));

        server.payNext = true;
        JSONObject paid = post("CardPay", pay.request.toMap());
        assertEquals(PayServer.OK, paid.getString("returnCode"));
        pay.response.parseResponseParams(paid);
        assertEquals("招商银行", pay.response.responseCardPay.i());
        assertEquals("88.50", pay.response.bundle.getString("totAmt"));
        assertEquals("paid", server.orders.get(pay.request.token));
    }

    @Test
    public void refusesAWrongSmsCodeOrPayPasswordAndACardNumberOfTheWrongLength() throws Exception {
        PayServer.User user = server.open("M1", "rule" + seq, mobile, "王五", "440305199001015678");
        user.payPwd = "123456";
        ModelSendCode send = new ModelSendCode();
        send.request.mobilelNo = mobile;
        post("SendCode", send.request.toMap());
        ModelDoLogin login = new ModelDoLogin();
        login.request.userId = mobile;
        login.request.logTyp = "1";
        login.request.logPwd = server.codes.get(mobile).equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", post("DoLogin", login.request.toMap()).getString("message"));

        ModelDeleteBindCrd delete = new ModelDeleteBindCrd();
        delete.request.userNo = user.userNo;
        delete.request.agrNo = server.bind(user, "6217000012345678901", mobile).agrNo;
        delete.request.payPwd = "654321";
        assertEquals("支付密码错误", post("DeleteBindCrd", delete.request.toMap()).getString("message"));

        ModelQryCrdInfo info = new ModelQryCrdInfo();
        info.request.crdNo = "62220202";
        assertEquals("卡号长度不正确", post("QryCrdInfo", info.request.toMap()).getString("message"));
    }

    private static JSONObject post(String page, Map<String, String> params) {
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        HttpUtils.request(null, page, new IRequestListener() {
            @Override
            public void onResponse(String tag, JSONObject response, String requestData) {
                reply.set(response);
            }

            @Override
            public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
                throw new AssertionError(tag, error);
            }
        }, params, AppConfig.baseUrl + page + AppConfig.pageSuffix, "test");
        return await(reply);
    }
}
