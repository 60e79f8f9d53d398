/*
 * Robolectric tests that drive the account balance screen and the recharge, withdraw, card-choice
 * and balance-detail screens it opens, against the in-process shop server behind
 * ServerTestSupport. Each test seeds the logged-in account with buyer() before opening any screen,
 * so the first load already sees that state. Then it moves from screen to screen with next(),
 * which taps a view and builds the activity from the intent that tap started. Replies arrive
 * asynchronously, so checks on server-fed text or toasts poll through
 * ServerTestSupport.awaitUntil. pendingCharge() and orderNo() let the recharge test compare the
 * payment SDK's current charge with the charge the server stored.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltedex.paymax.PaymaxSDK;
import com.zaltedex.paymax.PaymentActivity;
import com.zaltedex.paymax.pay.Pay;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.My.MySettingPayPasswordActivity;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeAccountBalanceActivityTest {

    /** Opened as the Home tab's balance row opens it. */
    static HomeAccountBalanceActivity open() {
        // setup() runs create, start and resume, so whatever the screen requests on showing is
        // already sent when this returns; callers still have to wait for the reply.
        return Robolectric.buildActivity(HomeAccountBalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeAccountBalanceActivity.class)).setup().get();
    }

    /** The screen the tap on a view of the given screen starts, set up. */
    static <T extends Activity> ActivityController<T> next(Activity from, int viewId, Class<T> type) {
        // Robolectric records the intent of the started activity instead of launching it, and
        // getNextStartedActivity reads it back.
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the target class here makes a tap that leads to the wrong screen fail at the
        // tap, not at a later cast or lookup.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The recorded intent is reused so the new screen gets every extra the tapping screen put
        // in it.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void awaitToast(String text) {
        // Only the latest toast is compared, so a matching toast followed by any other toast
        // before the next poll is not seen.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Writes happen under the store lock because the server thread reads the same account. Cards
     * get ids 1..n and only the first is default: with two numbers the rows have ids 1 and 2, with
     * isDefault 1 and 0. With no numbers no card rows are added. An empty payPass is the case the
     * withdraw test treats as no pay password set.
     */
    static Store.Account buyer(double balance, String payPass, String... cards) {
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (ServerTestSupport.server().store) {
            buyer.balance = balance;
            buyer.payPass = payPass;
            for (int i = 0; i < cards.length; i++) {
                buyer.bankCards.add(ShopServer.row("id", i + 1, "bankCard", cards[i], "bankName", "银行" + i, "name", "王五",
                        "mobile", buyer.mobile, "isDefault", i == 0 ? 1 : 0, "comp", 0));
            }
        }
        return buyer;
    }

    @Test
    public void showsTheBalanceAndItsDetail() {
        Store.Account buyer = buyer(500, "");
        synchronized (ServerTestSupport.server().store) {
            // A -100 bill of type 提现 is the only entry, so the detail list must end with exactly
            // one row showing -100.00.
            ServerTestSupport.server().store.bill(buyer, "提现", -100, "审核中");
        }
        HomeAccountBalanceActivity balance = open();
        // The balance text is filled only after the server replies, so it is polled rather than
        // read once.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(balance, R.id.tv_money).equals("500.00");
            }
        });

        HomeAccountBalanceDetailActivity detail = next(balance, R.id.tv_detail, HomeAccountBalanceDetailActivity.class).get();
        assertEquals("余额明细", text(detail, R.id.tv_title));
        ListView list = (ListView) detail.findViewById(R.id.listview);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null && list.getAdapter().getCount() == 1;
            }
        });
        // Passing a null convertView makes the adapter inflate a fresh row, so the check does not
        // depend on the ListView having laid out its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("提现", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("-100.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void rechargeHandsTheServersChargeToThePayChannelAndShowsItsResult() {
        Store.Account buyer = buyer(0, "");
        HomeAccountRechargeActivity recharge = next(open(), R.id.btn_recharge, HomeAccountRechargeActivity.class).get();
        // With an empty amount the toast is expected at once, so it is read without waiting.
        recharge.findViewById(R.id.btn_ensure).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.et_recharge_money)).setText("100");
        recharge.findViewById(R.id.btn_ensure).performClick();
        // Polls until the SDK's current charge JSON contains the order number the server recorded
        // for this buyer. orderNo returns a placeholder until the server has that charge.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return pendingCharge().contains(orderNo(buyer));
            }
        });
        assertTrue(pendingCharge().contains("\"channel\":\"lakala_app\""));

        // 渠道结束后回到 PaymentActivity: 返回键即取消, 结果交回充值页面
        Robolectric.buildActivity(PaymentActivity.class).setup().get().onBackPressed();
        assertEquals("充值已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void withdrawsToTheChosenCardConfirmedByThePayPassword() {
        // The first card is the default, so the cash screen first shows the number ending 0001.
        Store.Account buyer = buyer(500, "123456", "6222020000000001", "6222020000000002");
        HomeAccountCashActivity cash = next(open(), R.id.btn_cash, HomeAccountCashActivity.class).get();
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(cash, R.id.tv_bank_number).endsWith("0001");
            }
        });
        assertEquals("可提现余额 500.00 元", text(cash, R.id.tv_use));

        cash.findViewById(R.id.rl_bank_card).performClick();
        // The chooser intent is kept because receiveResult must be given the same intent the
        // result answers.
        Intent chooser = shadowOf(cash).getNextStartedActivity();
        HomeAccountCashSelectActivity select = Robolectric.buildActivity(HomeAccountCashSelectActivity.class, chooser).setup().get();
        ListView cards = (ListView) select.findViewById(R.id.listview);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return cards.getAdapter().getCount() == 2;
            }
        });
        // Position 1 is expected to pick the second card, and the asserts below expect 0002.
        cards.performItemClick(null, 1, 1);
        assertTrue(select.isFinishing());
        // Robolectric does not pass results between separately built activities, so the select
        // screen's result code and intent are handed to the cash screen here.
        shadowOf(cash).receiveResult(chooser, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("**** **** **** 0002", text(cash, R.id.tv_bank_number));

        // tv_all fills the whole 500.00 balance, so a successful withdrawal leaves the server
        // balance at 0.
        cash.findViewById(R.id.tv_all).performClick();
        cash.findViewById(R.id.btn_ensure).performClick();
        assertEquals(View.VISIBLE, cash.findViewById(R.id.rl_input_pwd).getVisibility());
        ((PasswordView) cash.findViewById(R.id.pwd_view)).setText("123456");
        awaitToast("提现申请已提交");
        assertTrue(cash.isFinishing());
        assertEquals(0, buyer.balance, 0.001);
        // The first cash record must carry the card chosen in the list, not the default card.
        assertEquals("6222020000000002", buyer.cash.get(0).get("bankCard"));
    }

    @Test
    public void withdrawNeedsAnAmountWithinTheBalanceAndTheRightPayPassword() {
        // An empty payPass means the confirm tap must lead to the dialog that offers to set a pay
        // password.
        Store.Account buyer = buyer(500, "", "6222020000000001");
        ActivityController<HomeAccountCashActivity> controller = next(open(), R.id.btn_cash, HomeAccountCashActivity.class);
        HomeAccountCashActivity cash = controller.get();
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !text(cash, R.id.tv_use).isEmpty();
            }
        });
        EditText money = (EditText) cash.findViewById(R.id.et_money);
        // Both validation toasts are checked at once, without waiting, and 600 exceeds the 500
        // balance.
        cash.findViewById(R.id.btn_ensure).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        money.setText("600");
        cash.findViewById(R.id.btn_ensure).performClick();
        assertEquals("提现金额不能超过可提现余额", ShadowToast.getTextOfLatestToast());

        // 还没有支付密码: 提示去设置(是否已设置随页面显示查询)
        money.setText("100");
        // The pay password status arrives with the server's reply, so confirm is tapped repeatedly
        // until the dialog appears.
        ensureUntil(cash, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        assertEquals(MySettingPayPasswordActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());

        synchronized (ServerTestSupport.server().store) {
            buyer.payPass = "123456";
        }
        // Pausing and resuming shows the page again, which queries the status again and picks up
        // the password just set.
        controller.pause().resume();
        ensureUntil(cash, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return cash.findViewById(R.id.rl_input_pwd).getVisibility() == View.VISIBLE;
            }
        });
        ((PasswordView) cash.findViewById(R.id.pwd_view)).setText("111111");
        awaitToast("支付密码错误");
        // A wrong password clears the entered digits, keeps the screen open and leaves the balance
        // at 500.
        assertEquals("", ((PasswordView) cash.findViewById(R.id.pwd_view)).getText().toString());
        assertFalse(cash.isFinishing());
        assertEquals(500, buyer.balance, 0.001);
    }

    @Test
    public void backOnTheFingerprintPromptStopsIt() {
        buyer(500, "123456", "6222020000000001");
        // Hardware present, a fingerprint enrolled and a secure keyguard make the screen ask for a
        // fingerprint rather than show the password panel.
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setHasEnrolledFingerprints(true);
        shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        ActivityController<HomeAccountCashActivity> controller = next(open(), R.id.btn_cash, HomeAccountCashActivity.class);
        HomeAccountCashActivity cash = controller.get();
        ((EditText) cash.findViewById(R.id.et_money)).setText("100");
        ensureUntil(cash, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "请验证指纹".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Back and then the full teardown must end the fingerprint request the screen started.
        cash.onBackPressed();
        controller.pause().stop().destroy();
        try {
            // The shadow throws IllegalStateException when no authentication is pending. Reaching
            // fail() means the request survived the screen's destruction.
            fingerprints.authenticationSucceeds();
            fail("the fingerprint prompt outlives its screen");
        } catch (IllegalStateException expected) {
            // no authentication is running
        }
    }

    /** Taps 确认提现 until it leads where the pay password status, once the server's answer is in, sends it. */
    static void ensureUntil(HomeAccountCashActivity cash, BooleanSupplier shown) {
        // Each poll hides the password panel before tapping again. Without that, a panel left
        // visible by an earlier tap would satisfy a visibility check before the server's answer is
        // in. The poll repeats until the supplied condition holds.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                cash.findViewById(R.id.rl_input_pwd).setVisibility(View.GONE);
                cash.findViewById(R.id.btn_ensure).performClick();
                return shown.getAsBoolean();
            }
        });
    }

    /** The charge that the pay channel is running (PaymaxSDK's current payment), "" for none. */
    static String pendingCharge() {
        try {
            // The SDK keeps its current payment in the static field mPay, which is why it is read
            // with get(null). The charge JSON is that payment's mJson.
            Field current = PaymaxSDK.class.getDeclaredField("mPay");
            current.setAccessible(true);
            Field charge = Pay.class.getDeclaredField("mJson");
            charge.setAccessible(true);
            Object pay = current.get(null);
            // No payment in progress yields "", which contains no order number.
            return pay == null ? "" : (String) charge.get(pay);
        } catch (ReflectiveOperationException e) {
            // A missing field is turned into an unchecked exception so the test fails instead of
            // silently returning nothing.
            throw new IllegalStateException(e);
        }
    }

    static String orderNo(Store.Account buyer) {
        synchronized (ServerTestSupport.server().store) {
            for (Map<String, Object> c : ServerTestSupport.server().store.charges) {
                // Accounts are matched by identity with the buyer object, and the first matching
                // charge wins.
                if (c.get("account") == buyer) {
                    return (String) c.get("order_no");
                }
            }
        }
        return "none yet";
    }
}
