/*
 * Robolectric tests of checkout, run against the in-process test server. An order is seeded in the
 * server's Store, and the confirmation screen is opened with that order's row from the order list.
 * The cashier is reached by tapping tv_ensure, and the tests cover paying by balance, by credit
 * with an SMS code, and by card through the Paymax SDK. The static helpers build that path step by
 * step: order seeds the data, ensurePay loads the list and opens the confirmation, and cashier
 * moves on. Outcomes are checked on the seeded order under the Store lock.
 */
package darkblue.com.skyline.UI.Activity.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaltedex.paymax.PaymaxSDK;
import com.zaltedex.paymax.PaymentActivity;
import com.zaltedex.paymax.pay.Pay;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.TokenUtils;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyCheckoutTest {

    /** A buyer with a default address, and an order of 8210.00 (two goods and 10.00 freight) priced by shop 2. */
    public static Store.Order order(double balance, String payPass) {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            buyer.balance = balance;
            buyer.payPass = payPass;
            buyer.storeInfo.put("name", "王五");
            buyer.storeInfo.put("shop_name", "天河通讯");
            // The address is marked default so the confirmation screen picks it without the user
            // choosing.
            buyer.addresses.add(ShopServer.row("id", "a1", "name", "王五", "mobile", buyer.mobile, "pro", "广东省", "city", "广州市",
                    "area", "天河区", "address", "天河路 1 号", "isDefault", 1));
            Store.Order o = new Store.Order();
            o.id = store.nextId();
            o.orderSn = "SN" + o.id;
            o.buyer = buyer;
            o.shopId = 2;
            // Status 1 is unpaid. A successful payment moves it to 2, and a cancelled or refused
            // one leaves it at 1.
            o.status = 1;
            o.freight = 10;
            o.goods.add(ShopServer.row("goods_id", 5, "name", "vivo X9", "num", 2, "price", 2700.0));
            o.goods.add(ShopServer.row("goods_id", 6, "name", "魅族 PRO 7", "num", 1, "price", 2800.0));
            store.orders.add(o);
            return o;
        }
    }

    /** Opened as the order list's pay button opens it: with the list's row of the order as JSON under ORDER_INFO. */
    static MyEnsurePayActivity ensurePay() {
        AtomicReference<MyOrderListBean> list = new AtomicReference<>();
        new MyModel(new MyModel.getOrderListCallBack() {
            @Override
            public void getOrderList(MyOrderListBean bean) {
                list.set(bean);
            }
        }, RuntimeEnvironment.getApplication()).getOrderList("1", TokenUtils.getToken(RuntimeEnvironment.getApplication()),
                "1", "1", "0", "", "", MapKey.ORDER_GET_ORDER_TYPE_BUY, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyEnsurePayActivity.class)
                .putExtra(MyEnsurePayActivity.ORDER_INFO, new Gson().toJson(ServerTestSupport.await(list).getResult().get(0)));
        MyEnsurePayActivity ensure = Robolectric.buildActivity(MyEnsurePayActivity.class, intent).setup().get();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !text(ensure, R.id.tv_address_phone).isEmpty();
            }
        });
        return ensure;
    }

    /** The screen that the tap on a view starts, set up. */
    static <T extends Activity> T next(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The cashier loads the credit line separately; waiting for tv_user_degree to be filled means
     * its data has arrived.
     */
    static MyCashierActivity cashier() {
        MyCashierActivity cashier = next(ensurePay(), R.id.tv_ensure, MyCashierActivity.class);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !text(cashier, R.id.tv_user_degree).isEmpty();
            }
        });
        return cashier;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Toasts come from server replies on other threads, so the latest toast is polled until it
     * equals the expected text.
     */
    static void awaitToast(String text) {
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Tapping the balance option opens the password row. Setting the password's text is the whole
     * submission: no further tap follows, and the tests await the payment toast next.
     */
    static void payByBalance(MyCashierActivity cashier, String payPass) {
        cashier.findViewById(R.id.tv_pay_balance).performClick();
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.rl_input_pwd).getVisibility());
        ((PasswordView) cashier.findViewById(R.id.pwd_view)).setText(payPass);
    }

    @Test
    public void confirmsTheOrderWithAddressInvoiceAndRemarkThenPaysFromTheBalance() {
        Store.Order order = order(9000, "123456");
        MyEnsurePayActivity ensure = ensurePay();
        assertEquals("王五", text(ensure, R.id.tv_address_name));
        assertEquals("广东省广州市天河区天河路 1 号", text(ensure, R.id.tv_address_address));
        assertEquals("天河通讯城", text(ensure, R.id.tv_store_name));
        assertEquals("运费：￥10.00", text(ensure, R.id.tv_freight));
        assertEquals("合计：￥8210.00", text(ensure, R.id.tv_total_price));

        // 发票: 预填上次的抬头, 换成单位抬头
        ensure.findViewById(R.id.rl_invoie).performClick();
        Intent chooser = shadowOf(ensure).getNextStartedActivity();
        MyEnsurePayInvoieSelectActivity invoice = Robolectric.buildActivity(MyEnsurePayInvoieSelectActivity.class, chooser).setup().get();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "王五".equals(text(invoice, R.id.et_name));
            }
        });
        invoice.findViewById(R.id.rb_company).performClick();
        assertEquals("天河通讯", text(invoice, R.id.et_name));
        invoice.findViewById(R.id.btn_ensure).performClick();
        // The chooser's own result code and intent are forwarded, so the confirmation screen
        // receives what the chooser actually returned.
        shadowOf(ensure).receiveResult(chooser, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        assertEquals("单位:天河通讯", text(ensure, R.id.tv_invoie));

        // 地址: 地址页以选择模式打开, 带回所选的另一条地址
        ensure.findViewById(R.id.rl_address).performClick();
        Intent pick = shadowOf(ensure).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra(MyAddressActivity.IS_SELECT_ADDRESS, false));
        // The second address is added on the server before the pick is returned, because the
        // payment saves the address by id and the test later expects "a2" on the order.
        synchronized (ServerTestSupport.server().store) {
            order.buyer.addresses.add(ShopServer.row("id", "a2", "name", "赵六", "mobile", "13900000002", "pro", "广东省", "city", "深圳市",
                    "area", "福田区", "address", "华强北 2 号", "isDefault", 0));
        }
        shadowOf(ensure).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(MyAddressActivity.ADDRESS_ID, "a2")
                .putExtra(MyAddressActivity.ADDRESS_NAME, "赵六").putExtra(MyAddressActivity.ADDRESS_PHONE, "13900000002")
                .putExtra(MyAddressActivity.ADDRESS_ADDRESS, "广东省深圳市福田区华强北 2 号"));
        assertEquals("赵六", text(ensure, R.id.tv_address_name));
        ((EditText) ensure.findViewById(R.id.et_content)).setText("周末送货");

        MyCashierActivity cashier = next(ensure, R.id.tv_ensure, MyCashierActivity.class);
        assertEquals("￥8210.00", text(cashier, R.id.tv_order_price));
        payByBalance(cashier, "123456");
        awaitToast("支付成功");
        assertTrue(cashier.isFinishing());
        // A successful payment closes both the cashier and the confirmation screen behind it.
        assertTrue(ensure.isFinishing());
        synchronized (ServerTestSupport.server().store) {
            assertEquals(2, order.status);
            assertEquals("money", order.payType);
            // A balance of 9000 minus the 8210.00 total leaves 790.
            assertEquals(790, order.buyer.balance, 0.001);
            assertEquals("a2", order.address.get("id"));
            assertEquals("单位:天河通讯", order.invoice.get("title"));
            assertEquals("周末送货", order.content);
        }
    }

    @Test
    public void paysByCreditWithTheSmsCode() {
        // No balance and no pay password, so only credit can pay. quotaApply "1" with a quota of
        // 10000 gives the credit line shown.
        Store.Order order = order(0, "");
        synchronized (ServerTestSupport.server().store) {
            order.buyer.quotaApply = "1";
            order.buyer.quota = 10000;
        }
        MyCashierActivity cashier = cashier();
        assertEquals("信用付可用额度：￥10000.00", text(cashier, R.id.tv_user_degree));
        cashier.findViewById(R.id.btn_pay_credit).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The SMS dialog appears only after an asynchronous step, so the wait looks for a
                // dialog that contains tv_get_code.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_code) != null;
            }
        });
        Dialog sms = ShadowDialog.getLatestDialog();
        sms.findViewById(R.id.tv_get_code).performClick();
        awaitToast("验证码已发送");
        String code;
        synchronized (ServerTestSupport.server().store) {
            // The code is read from what the server stored for the buyer's mobile, the same value
            // a real user would receive.
            code = ServerTestSupport.server().store.smsCodes.get(order.buyer.mobile);
        }
        ((EditText) sms.findViewById(R.id.et_code)).setText(code);
        sms.findViewById(R.id.dialog_ensure).performClick();
        awaitToast("支付成功");
        assertTrue(cashier.isFinishing());
        synchronized (ServerTestSupport.server().store) {
            assertEquals(2, order.status);
            assertEquals("quota", order.payType);
            // Credit payment books the full 8210.00 as used quota.
            assertEquals(8210, order.buyer.quotaUsed, 0.001);
        }
    }

    @Test
    public void cardPayHandsTheServersChargeToThePayChannelAndShowsItsResult() {
        Store.Order order = order(0, "");
        MyCashierActivity cashier = cashier();
        cashier.findViewById(R.id.tv_pay_lakala).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_card).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Waits until the server has created a charge for this order and the SDK's current
                // payment JSON contains that charge's order number.
                return !chargeOf(order).isEmpty() && pendingCharge().contains(chargeOf(order));
            }
        });

        // 渠道结束后回到 PaymentActivity: 返回键即取消, 结果显示在收银台
        Robolectric.buildActivity(PaymentActivity.class).setup().get().onBackPressed();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());
        assertEquals(1, order.status);
    }

    @Test
    public void aWrongPayPasswordTooLittleBalanceAndAnOverdueCreditStopThePayment() {
        // A balance of 100 is below the 8210.00 total, so the correct password still fails on
        // funds.
        Store.Order order = order(100, "123456");
        MyCashierActivity cashier = cashier();
        payByBalance(cashier, "111111");
        awaitToast("支付密码错误");
        // A wrong password clears the entered digits so the user can retry.
        assertEquals("", text(cashier, R.id.pwd_view));
        payByBalance(cashier, "123456");
        awaitToast("余额不足");
        assertFalse(cashier.isFinishing());

        // 授信逾期: 确认订单时提示, 收银台的信用付不可用, 服务器也不收
        synchronized (ServerTestSupport.server().store) {
            order.buyer.quotaApply = "1";
            order.buyer.quota = 10000;
            // The repayment is unpaid (status 0) and its repay date is three days past. The test
            // still expects an overdue warning with the overdue flag set to false.
            order.buyer.repayments.add(ShopServer.row("id", 1, "order_id", 0, "order_sn", "SN0", "money", 100.0, "status", 0,
                    "createTime", Store.now(), "repayDate", LocalDate.now().minusDays(3).toString(), "overdue", false));
        }
        MyEnsurePayActivity ensure = ensurePay();
        // 逾期查询回来前的点击直接去收银台: 略过那些
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                ensure.findViewById(R.id.tv_ensure).performClick();
                return shadowOf(ensure).getNextStartedActivity() == null;
            }
        });
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.dialog_content).contains("1笔授信账单已逾期"));
        // Confirming the warning lets the user continue to the cashier anyway.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        Intent intent = shadowOf(ensure).getNextStartedActivity();
        MyCashierActivity overdue = Robolectric.buildActivity(MyCashierActivity.class, intent).setup().get();
        overdue.findViewById(R.id.btn_pay_credit).performClick();
        assertEquals("您有逾期未还的授信账单，请先还款后再使用信用付", text(ShadowDialog.getLatestDialog(), R.id.dialog_content));

        AtomicReference<String> reply = new AtomicReference<>();
        // Calling the pay API directly, outside the UI, checks that the server itself refuses
        // credit while a bill is overdue.
        MyModel.pay(order.buyer.token, order.id + "", "quota", "", "", "", "", new MyModel.PayCallBack() {
            @Override
            public void Pay(NoResultMsg bean) {
                reply.set(bean.getErrMsg());
            }
        });
        assertEquals("您有逾期未还的授信账单，请先还款", ServerTestSupport.await(reply));
        assertEquals(1, order.status);
    }

    /** The order_no of the card-pay charge the server made for the order, "" for none yet. */
    static String chargeOf(Store.Order order) {
        synchronized (ServerTestSupport.server().store) {
            // Charges are matched by their "what" field, "order:" followed by the order id. The
            // first match is returned.
            for (Map<String, Object> c : ServerTestSupport.server().store.charges) {
                if (("order:" + order.id).equals(c.get("what"))) {
                    return (String) c.get("order_no");
                }
            }
        }
        return "";
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The charge that the pay channel is running (PaymaxSDK's current payment), "" for none. */
    static String pendingCharge() {
        // The SDK's current payment is a static field, so it is read with a null receiver. Its
        // JSON is then read from the Pay object. A reflection failure becomes an
        // IllegalStateException so the test fails loudly.
        try {
            Field current = PaymaxSDK.class.getDeclaredField("mPay");
            current.setAccessible(true);
            Field charge = Pay.class.getDeclaredField("mJson");
            charge.setAccessible(true);
            Object pay = current.get(null);
            return pay == null ? "" : (String) charge.get(pay);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
