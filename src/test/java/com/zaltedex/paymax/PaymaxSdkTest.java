/*
 * Drives PaymaxSDK.pay from a plain host activity and checks each PayResult its callback appends
 * to the shared results list, read back by index in the order the SDK reported them. The card test
 * starts the pay server and opens and binds a user with a card. It then walks the SDK's cashier
 * and result screens: next pulls each started intent from the activity before it, and finish hands
 * a result screen's outcome back to the cashier. The other tests pass hand-written charge strings
 * to reach the not-installed, missing-credential, back-pressed and malformed-charge outcomes.
 */
package com.zaltedex.paymax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.mr.http.init.MR_ApplicationController;
import com.velrorio.pay.R;
import com.velrorio.pay.ui.activity.SDK_StartJarActivity;
import com.velrorio.pay.ui.activity.payResult.FailureActivity;
import com.velrorio.pay.ui.activity.payResult.SuccessActivity;
import com.velrorio.pay.ui.dialog.InputDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import darkblue.com.skyline.UI.Activity.My.MyCheckoutTest;
import payserver.PayServer;
import shopserver.ServerTestSupport;
import shopserver.Store;

/** PaymaxSDK.pay as the app's screens call it, with the charge JSON the shop server hands out. */
@RunWith(RobolectricTestRunner.class)
public class PaymaxSdkTest {
    /**
     * Filled only by the callback in pay; a copy-on-write list lets awaitUntil poll its size while
     * the callback appends.
     */
    private final List<PayResult> results = new CopyOnWriteArrayList<>();
    /**
     * JUnit builds a new test instance per test method, so each test starts from a fresh, fully
     * set-up host activity that every pay call and next(host, ...) starts from.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void cardChargeGoesThroughTheCardPaySdkCancelledDeclinedThenPaysTheOrder() {
        PayServer pay = PayServer.start();
        // Continues only once MR_ApplicationController's request queue is non-null.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return MR_ApplicationController.getRequestQueue() != null;
            }
        });
        Store.Order order = MyCheckoutTest.order(0, "");
        Store.Account account = order.buyer;
        // The mobile number is "159" followed by 10000000 + account id; for example, id 7 gives
        // "15910000007".
        PayServer.User user = pay.open("skyline", String.valueOf(account.id), "159" + (10000000 + account.id), "张三", "440305199001011234");
        // The same password that payByCard types into the InputDialog, so the card attempts get
        // past the password step.
        user.payPwd = "135790";
        pay.bind(user, "6228480402564890123", user.mobile);

        // A 12.34 recharge not tied to the order, used only to show that backing out of the
        // cashier reports a cancel.
        pay(ServerTestSupport.server().store.charge(account, 12.34, "recharge"));
        SDK_StartJarActivity cashier = next(host, SDK_StartJarActivity.class);
        // Back is pressed only once the cashier's lly_main holds exactly one row.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ViewGroup) cashier.findViewById(R.id.lly_main)).getChildCount() == 1;
            }
        });
        cashier.onBackPressed();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return results.size() == 1;
            }
        });
        assertResult(PaymaxSDK.CODE_FAIL_CANCEL, PaymaxSDK.CHANNEL_LKL, results.get(0));
        assertEquals("用户取消支付", results.get(0).getMsg());

        // The same charge map, and so the same order_no, is paid twice below: first declined, then
        // paid.
        Map<String, Object> charge = ServerTestSupport.server().store.charge(account, order.amount(), "order:" + order.id);
        SDK_StartJarActivity declined = payByCard(charge);
        // The declined attempt lands on FailureActivity; tapping rb_next and passing its result
        // back to the cashier yields the second PayResult.
        finish(next(declined, FailureActivity.class), R.id.rb_next, declined);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return results.size() == 2;
            }
        });
        // The pay server records the decline under the charge's order_no, while the shop order
        // stays at status 1.
        assertEquals("declined", pay.orders.get(charge.get("order_no")));
        assertEquals(1, order.status);

        // With payNext set, the retried charge reaches SuccessActivity instead of FailureActivity.
        pay.payNext = true;
        SDK_StartJarActivity cashier2 = payByCard(charge);
        finish(next(cashier2, SuccessActivity.class), R.id.rb_sure, cashier2);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return results.size() == 3;
            }
        });
        assertResult(PaymaxSDK.CODE_SUCCESS, PaymaxSDK.CHANNEL_LKL, results.get(2));
        assertEquals("paid", pay.orders.get(charge.get("order_no")));
        // 支付服务器通知了商城服务器: 订单已付款
        assertEquals(2, order.status);
        // The order's payType becomes "pull" once the paid order is reported back.
        assertEquals("pull", order.payType);
    }

    @Test
    public void wechatEndsNotInstalled() {
        // (Alipay's PayTask, with no Alipay app, falls back to its web gateway on the internet: not run here)
        pay("{\"channel\":\"wechat_app\",\"credential\":{\"wxAppId\":\"wx1\",\"partnerId\":\"p\",\"prepayId\":\"q\","
                + "\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}}");
        // pay idles the main looper, so this result is already in the list when pay returns and
        // needs no awaitUntil.
        assertResult(PaymaxSDK.CODE_ERROR_WX_NOT_INSTALL, PaymaxSDK.CHANNEL_WX, results.get(0));
    }

    @Test
    public void wechatPaymentPageWithoutTheWechatApiCloses() {
        // 没有 wxAppId：微信 API 未建立
        pay("{\"channel\":\"wechat_app\",\"credential\":{\"prepayId\":\"q\"}}");
        // A credential without wxAppId fails at once with CHANNEL_NOT_SUPPORT, and a
        // PaymentActivity opened afterwards finishes itself during setup.
        assertResult(PaymaxSDK.CODE_ERROR_FAIL, PaymaxSDK.CHANNEL_NOT_SUPPORT, results.get(0));
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, new Intent(host, PaymentActivity.class)).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backOnThePaymentPageReportsTheCancelAndClosesIt() {
        // A lakala_app charge; the PaymentActivity opened after it reports a back press as a
        // cancel on CHANNEL_LKL.
        pay("{\"channel\":\"lakala_app\",\"credential\":{\"userId\":\"u1\",\"totalAmount\":100,\"payAmount\":100,"
                + "\"orderNo\":\"o1\",\"appId\":\"M2\"}}");
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, new Intent(host, PaymentActivity.class)).setup().get();
        page.onBackPressed();
        assertResult(PaymaxSDK.CODE_FAIL_CANCEL, PaymaxSDK.CHANNEL_LKL, results.get(0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void badChargeIsReportedOnce() {
        // Each bad charge yields exactly one result with channel -1: unparsable text gives
        // CODE_ERROR_CHARGE_JSON, and a parsed charge with an unhandled channel gives
        // CODE_ERROR_CHANNEL.
        pay("not json");
        pay("{\"channel\":\"unionpay\"}");
        assertEquals(2, results.size());
        assertResult(PaymaxSDK.CODE_ERROR_CHARGE_JSON, -1, results.get(0));
        assertResult(PaymaxSDK.CODE_ERROR_CHANNEL, -1, results.get(1));
    }

    /**
     * Strings are sent as given and anything else is serialized with Gson. Idling the main looper
     * afterwards runs work the SDK posted, so any outcome reached without background work is
     * already in results on return.
     */
    private void pay(Object charge) {
        PaymaxSDK.pay(host, charge instanceof String ? (String) charge : new Gson().toJson(charge), new PaymaxCallback() {
            @Override
            public void onPayFinished(PayResult result) {
                results.add(result);
            }
        });
        ShadowLooper.idleMainLooper();
    }

    /** The charge paid with the bound card and its pay password; the SDK's cashier. */
    private SDK_StartJarActivity payByCard(Map<String, Object> charge) {
        // Starts the charge, opens the cashier the host started, waits for its single row and taps
        // it. It then enters the pay password into the latest dialog and confirms, returning the
        // cashier so the caller can follow its next screen.
        pay(charge);
        SDK_StartJarActivity cashier = next(host, SDK_StartJarActivity.class);
        ViewGroup rows = cashier.findViewById(R.id.lly_main);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows.getChildCount() == 1;
            }
        });
        rows.getChildAt(0).performClick();
        // The row tap's dialog is shown through the main looper, so the looper is idled before
        // ShadowDialog.getLatestDialog is read.
        ShadowLooper.idleMainLooper();
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        dialog.inputView.setText("135790");
        dialog.confirmButton.performClick();
        return cashier;
    }

    /** Taps the result screen's button and hands its result back to the SDK's cashier. */
    private static void finish(Activity result, int button, Activity cashier) {
        result.findViewById(button).performClick();
        // Robolectric does not deliver activity results by itself. receiveResult matches the
        // result screen's own intent to the cashier's request and calls the cashier's
        // onActivityResult with that screen's result code and data.
        shadowOf(cashier).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
    }

    private static void assertResult(int code, int channel, PayResult result) {
        assertEquals(code, result.getCode());
        assertEquals(channel, result.getChannel());
    }

    /**
     * Polls until `from` has started an activity, then pops that intent and checks it targets
     * `screen`. The screen is built with the same intent so its extras arrive intact; the intent
     * is consumed, so a second call waits for a later start.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
