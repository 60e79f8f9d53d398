/*
 * Runs the card-pay SDK end to end under Robolectric against PayServer. It starts the SDK through
 * LKLPaySDK.start from a plain host Activity and walks its screens: the cashier, card entry and
 * binding, password and SMS login, password reset, result screens and the secure keyboard. Each
 * case is arranged and checked by reading and setting PayServer's users, cards, SMS codes and
 * order states directly. Robolectric does not run the Activities a screen starts, so next() builds
 * each one from the Intent it started, and reply() hands a finished screen's result back to its
 * parent by hand. The SDK's final result arrives as a Message stored in result.
 */
package com.velrorio.pay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.TextView;

import com.mr.http.init.MR_ApplicationController;
import com.velrorio.pay.R;
import com.velrorio.pay.ui.activity.cardPay.BindDebitCardActivity;
import com.velrorio.pay.ui.activity.cardPay.HtmlProtocolActivity;
import com.velrorio.pay.ui.activity.cardPay.InputCardNoActivity;
import com.velrorio.pay.ui.activity.cardPay.InputMessageCodeActivity;
import com.velrorio.pay.ui.activity.forget.FindLoginPwdActivity;
import com.velrorio.pay.ui.activity.forget.SetLoginPwdActivity;
import com.velrorio.pay.ui.activity.payResult.FailureActivity;
import com.velrorio.pay.ui.activity.payResult.SuccessActivity;
import com.velrorio.pay.ui.activity.register.SetPayPwdActivity;
import com.velrorio.pay.ui.dialog.ChoiceDialog;
import com.velrorio.pay.ui.dialog.ConfirmDialog;
import com.velrorio.pay.ui.dialog.InputDialog;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.zalreria.iprotect.KbdTestSupport;
import cn.zalreria.iprotect.plugin.CKbdActivity;
import payserver.PayServer;

/** The card-pay SDK from LKLPaySDK.start (with the Bundle LKLPay builds) against the pay server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaySdkTest {
    /**
     * Incremented in every setUp, so the merchant user, phone, ID and order numbers differ from
     * one test to the next.
     */
    private static int seq;
    private PayServer server;
    private Activity host;
    /**
     * Holds a copy of the Message the SDK sends back. Tests wait for it to become non-null and
     * reset it to null before starting a second payment.
     */
    private final AtomicReference<Message> result = new AtomicReference<>();
    /**
     * merchantUser is the userId the SDK is started with, and each start() rewrites orderNo.
     */
    private String merchantUser, mobile, idNo, orderNo;

    @Before
    public void setUp() {
        KbdTestSupport.load();
        server = PayServer.start();
        // Waits for MR_ApplicationController to have a request queue before any SDK screen is
        // started.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return MR_ApplicationController.getRequestQueue() != null;
            }
        });
        seq++;
        merchantUser = "y2-" + seq;
        // For seq 1, mobile is "15810000001", eleven digits, and 100 + seq puts three digits into
        // the ID number as long as seq stays below 900.
        mobile = "158" + (10000000 + seq);
        idNo = "44030519900101" + (100 + seq) + "X";
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void payByPasswordIsDeclinedAndBySmsCodePaidOnceTheServerAllows() {
        // The user is opened under this test's merchantUser, and the cashier for that merchant
        // user then lists both cards bound below.
        PayServer.User user = server.open("M2", merchantUser, mobile, "李四", idNo);
        user.payPwd = "135790";
        server.bind(user, "6228480402564890" + (100 + seq), mobile);
        server.bind(user, "6225768812345" + (100 + seq), mobile);

        SDK_StartJarActivity cashier = start(1234);
        ViewGroup rows = cashier.findViewById(R.id.lly_main);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows.getChildCount() == 2;
            }
        });
        // start takes the amount in cents, so 1234 shows as ¥12.34.
        assertEquals("¥12.34", text(cashier, R.id.tv_payMoney));
        // The row shows the bank and the card's last four digits. For seq 1 the card number ends
        // in "0" + "101".
        assertEquals("中国农业银行储蓄卡(0" + (100 + seq) + ")", text(rows.getChildAt(0), R.id.tv_bank_card));
        rows.getChildAt(0).performClick();
        InputDialog pay = dialog(InputDialog.class);
        assertEquals("请输入支付密码", pay.titleView.getText().toString());
        pay.inputView.setText("135790");
        pay.confirmButton.performClick();
        // With payNext not set, the server declines this password payment, and the failure screen
        // shows the refusal.
        FailureActivity failure = next(cashier, FailureActivity.class);
        assertEquals("交易失败，发卡行拒绝交易", text(failure, R.id.tv_failReason));
        finish(failure, R.id.rb_next, cashier);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return result.get() != null;
            }
        });
        // A declined payment ends the SDK with what = 1, while the paid order later in this test
        // gives 0.
        assertEquals(1, result.get().what);
        assertTrue(cashier.isFinishing());

        // Cleared, so the wait below sees only the second payment's Message.
        result.set(null);
        cashier = start(500);
        ViewGroup rows2 = cashier.findViewById(R.id.lly_main);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows2.getChildCount() == 2;
            }
        });
        // The second row is the other bound card, and picking it asks for an SMS code instead of
        // the pay password.
        rows2.getChildAt(1).performClick();
        InputDialog smsPay = dialog(InputDialog.class);
        assertEquals("请输入短信验证码", smsPay.titleView.getText().toString());
        // Tapping the tip line requests a code, and its text turning into the 60-second countdown
        // shows the request went through.
        smsPay.tipView.performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "60秒后重发".equals(smsPay.tipView.getText().toString());
            }
        });
        // payNext makes the server accept the next payment.
        server.payNext = true;
        // server.codes maps a phone number to the SMS code the server sent to it.
        smsPay.inputView.setText(server.codes.get(mobile));
        smsPay.confirmButton.performClick();
        SuccessActivity success = next(cashier, SuccessActivity.class);
        assertEquals("订单号：" + orderNo, text(success, R.id.tv_orderNum));
        // The pay type names the second card's bank and its last four digits, "5" + "101" for seq
        // 1.
        assertEquals("支付方式：招商银行(5" + (100 + seq) + ")", text(success, R.id.tv_payType));
        finish(success, R.id.rb_sure, cashier);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return result.get() != null;
            }
        });
        assertEquals(0, result.get().what);
        assertEquals("paid", server.orders.get(orderNo));
    }

    @Test
    public void logInByPasswordThenBySmsCode() {
        // The user is opened under a different merchant user, and the cashier then opens
        // card-number entry instead of listing cards.
        PayServer.User user = server.open("M9", "other" + seq, mobile, "王五", idNo);
        user.logPwd = "246810";
        SDK_StartJarActivity cashier = start(100);
        InputCardNoActivity cardNo = next(cashier, InputCardNoActivity.class);
        SDK_LoginActivity login = login(cardNo);
        ((EditText) login.findViewById(R.id.et_userName)).setText(mobile);
        // A wrong login password comes first, so the screen must show the error toast and stay
        // usable for a second try.
        typeLetters(login, R.id.et_passWord, "111111");
        click(login, R.id.btn_login);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "登录密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        typeLetters(login, R.id.et_passWord, "246810");
        click(login, R.id.btn_login);
        // A final copy for the anonymous class, because login is reassigned later in this test.
        final SDK_LoginActivity byPassword = login;
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return byPassword.isFinishing();
            }
        });
        // The login result travels back one screen at a time, from login to card entry to the
        // cashier.
        reply(login, cardNo);
        reply(cardNo, cashier);
        // Logging in links the user to the merchant user the SDK was started with.
        assertEquals(merchantUser, user.mercUserNo);
        // The server then records the order as bound.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "bound".equals(server.orders.get(orderNo));
            }
        });

        // A fresh merchant user, so the SMS login below has to link the same user again.
        merchantUser = "y2-sms-" + seq;
        cashier = start(100);
        cardNo = next(cashier, InputCardNoActivity.class);
        login = login(cardNo);
        // title_right on the login screen leads to SMS-code login.
        click(login, R.id.title_right);
        SDK_MsgLoginActivity sms = next(login, SDK_MsgLoginActivity.class);
        ((EditText) sms.findViewById(R.id.et_phoneNum)).setText(mobile);
        click(sms, R.id.btn_sendCode);
        // Waits until the server has issued a code for this phone before typing it.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return server.codes.containsKey(mobile);
            }
        });
        ((EditText) sms.findViewById(R.id.et_codeNum)).setText(server.codes.get(mobile));
        click(sms, R.id.btn_login);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return sms.isFinishing();
            }
        });
        reply(sms, login);
        reply(login, cardNo);
        assertTrue(cardNo.isFinishing());
        assertEquals(merchantUser, user.mercUserNo);
    }

    @Test
    public void newCardBoundWithItsSmsCodeAndANewPayPasswordPaysTheOrder() {
        // 16 + 3 digits make a 19-digit card number, the longest the card screen accepts.
        String card = "6228480402564891" + (100 + seq);
        SDK_StartJarActivity cashier = start(2000);
        InputCardNoActivity cardNo = next(cashier, InputCardNoActivity.class);
        ((EditText) cardNo.findViewById(R.id.et_cardno)).setText(card);
        click(cardNo, R.id.btn_next);
        BindDebitCardActivity bind = next(cardNo, BindDebitCardActivity.class);
        // The bank is recognised from the card number alone.
        assertEquals("中国农业银行", text(bind, R.id.tv_bank_name));
        // The agreement link starts HtmlProtocolActivity, and the test only checks that it starts.
        click(bind, R.id.tv_protocol);
        next(bind, HtmlProtocolActivity.class);
        ((EditText) bind.findViewById(R.id.edt_masterName)).setText("赵六");
        ((EditText) bind.findViewById(R.id.edt_masterID)).setText(idNo);
        ((EditText) bind.findViewById(R.id.edt_masterTel)).setText(mobile);
        // Submit stays disabled until the agreement box is ticked.
        assertFalse(bind.findViewById(R.id.btn_submit).isEnabled());
        click(bind, R.id.cb_agree);
        click(bind, R.id.btn_submit);
        InputMessageCodeActivity code = next(bind, InputMessageCodeActivity.class);
        ((EditText) code.findViewById(R.id.et_msgcode)).setText(server.codes.get(mobile));
        click(code, R.id.btn_sure);
        SetPayPwdActivity payPwd = next(code, SetPayPwdActivity.class);
        // Both pay-password fields must match, and typeDigits also taps the finish key after the
        // digits.
        typeDigits(payPwd, R.id.et_inputOne, "135790");
        typeDigits(payPwd, R.id.et_inputTwo, "135790");
        server.payNext = true;
        click(payPwd, R.id.btn_submit);
        SuccessActivity success = next(payPwd, SuccessActivity.class);
        // The success screen and every screen before it finish in turn, each result is handed back
        // up to the cashier, and the cashier then ends the SDK.
        finish(success, R.id.rb_sure, payPwd);
        reply(payPwd, code);
        reply(code, bind);
        reply(bind, cardNo);
        reply(cardNo, cashier);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return result.get() != null;
            }
        });
        assertEquals(0, result.get().what);
        // The server holds a user for this phone after binding, and it is found by mobile number.
        PayServer.User user = server.users.stream().filter(new Predicate<PayServer.User>() {
            @Override
            public boolean test(PayServer.User u) {
                return mobile.equals(u.mobile);
            }
        }).findFirst().get();
        assertEquals(merchantUser, user.mercUserNo);
        assertEquals("135790", user.payPwd);
        assertEquals(card, user.cards.get(0).crdNo);
        assertEquals("paid", server.orders.get(orderNo));
    }

    @Test
    public void forgottenLoginPasswordIsResetBySmsCodeAndLogsIn() {
        // This login password is the one being replaced, and it is never typed.
        server.open("M9", "other" + seq, mobile, "孙七", idNo).logPwd = "111111";
        SDK_StartJarActivity cashier = start(100);
        SDK_LoginActivity login = login(next(cashier, InputCardNoActivity.class));
        click(login, R.id.tv_forget);
        FindLoginPwdActivity find = next(login, FindLoginPwdActivity.class);
        ((EditText) find.findViewById(R.id.et_phoneNum)).setText(mobile);
        click(find, R.id.btn_sendCode);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return server.codes.containsKey(mobile);
            }
        });
        ((EditText) find.findViewById(R.id.et_codeNum)).setText(server.codes.get(mobile));
        click(find, R.id.btn_next);
        SetLoginPwdActivity set = next(find, SetLoginPwdActivity.class);
        typeLetters(set, R.id.et_inputOne, "864200");
        typeLetters(set, R.id.et_inputTwo, "864200");
        click(set, R.id.btn_submit);
        // Saving the new password shows a ConfirmDialog, and confirming it finishes the reset
        // screens.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ShadowDialog.getLatestDialog() instanceof ConfirmDialog;
            }
        });
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        reply(set, find);
        reply(find, login);
        // The login screen comes back with the phone number already filled in, so only the new
        // password is typed.
        assertEquals(mobile, text(login, R.id.et_userName));
        typeLetters(login, R.id.et_passWord, "864200");
        click(login, R.id.btn_login);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return login.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void aBoundCardIsDeletedFromTheCardPickerWithThePayPassword() {
        PayServer.User user = server.open("M2", merchantUser, mobile, "周八", idNo);
        user.payPwd = "135790";
        server.bind(user, "6222020200112233" + (100 + seq), mobile);
        server.bind(user, "6217000010012345" + (100 + seq), mobile);
        SDK_StartJarActivity cashier = start(100);
        ViewGroup rows = cashier.findViewById(R.id.lly_main);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows.getChildCount() == 2;
            }
        });
        rows.getChildAt(1).performClick();
        InputDialog pay = dialog(InputDialog.class);
        // Tapping the dialog's card area opens the card picker instead of paying.
        pay.container.performClick();
        ChoiceDialog picker = dialog(ChoiceDialog.class);
        assertEquals(2, picker.listView.getChildCount());
        // item_right on the first listed card switches the password dialog into delete mode.
        picker.listView.getChildAt(0).findViewById(R.id.item_right).performClick();
        assertEquals("输入支付密码删除此卡", pay.titleView.getText().toString());
        pay.inputView.setText("135790");
        pay.confirmButton.performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows.getChildCount() == 1;
            }
        });
        // One card is left, both on the server and in the cashier list. The remaining row is the
        // card bound second, ending "5" + "101" for seq 1.
        assertEquals(1, user.cards.size());
        assertEquals("中国建设银行储蓄卡(5" + (100 + seq) + ")", text(rows.getChildAt(0), R.id.tv_bank_card));
    }

    @Test
    public void wrongCardLengthDifferentPasswordsAndAWrongSmsCodeAreRefused() {
        SDK_StartJarActivity cashier = start(100);
        InputCardNoActivity cardNo = next(cashier, InputCardNoActivity.class);
        ((EditText) cardNo.findViewById(R.id.et_cardno)).setText("622848040256489");
        // Fifteen digits leave the next button disabled.
        assertFalse(cardNo.findViewById(R.id.btn_next).isEnabled());
        // performClick runs the click listener even on a disabled view, so the screen's own length
        // check shows the toast.
        click(cardNo, R.id.btn_next);
        assertEquals("请输入16至19位银行卡号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cardNo).getNextStartedActivity());

        // The card screen's extras carry the SDK session, and later screens are built straight
        // from them to reach their checks without walking the whole flow.
        Bundle session = cardNo.getIntent().getExtras();
        SetPayPwdActivity payPwd = Robolectric.buildActivity(SetPayPwdActivity.class,
                new Intent(cardNo, SetPayPwdActivity.class).putExtras(session)).setup().get();
        typeDigits(payPwd, R.id.et_inputOne, "135790");
        typeDigits(payPwd, R.id.et_inputTwo, "135791");
        click(payPwd, R.id.btn_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        server.open("M9", "other" + seq, mobile, "吴九", idNo);
        // The server's code for this phone is 123456 while the session carries 654321, so the
        // reset is refused.
        server.codes.put(mobile, "123456");
        session.putString("mobileNo", mobile);
        session.putString("smsCode", "654321");
        SetLoginPwdActivity set = Robolectric.buildActivity(SetLoginPwdActivity.class,
                new Intent(cardNo, SetLoginPwdActivity.class).putExtras(session)).setup().get();
        typeLetters(set, R.id.et_inputOne, "864200");
        typeLetters(set, R.id.et_inputTwo, "864200");
        click(set, R.id.btn_submit);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void aNewPayPasswordPaysWithADecimalPointUnderACommaLocale() {
        // The card-number screen is used here only for its session extras.
        InputCardNoActivity cardNo = next(start(1234), InputCardNoActivity.class);
        PayServer.User user = server.open("M2", merchantUser, mobile, "郑十", idNo);
        Bundle session = cardNo.getIntent().getExtras();
        session.putString("userNo", user.userNo);
        session.putString("agrNo", server.bind(user, "6228480402564892" + (100 + seq), mobile).agrNo);
        session.putString("bnkPhone", mobile);
        SetPayPwdActivity payPwd = Robolectric.buildActivity(SetPayPwdActivity.class,
                new Intent(cardNo, SetPayPwdActivity.class).putExtras(session)).setup().get();
        typeDigits(payPwd, R.id.et_inputOne, "135790");
        typeDigits(payPwd, R.id.et_inputTwo, "135790");
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma. The paid order at the end shows the
        // 1234-cent amount still reached the server in a form it accepted.
        Locale.setDefault(Locale.GERMANY);
        try {
            server.payNext = true;
            click(payPwd, R.id.btn_submit);
            next(payPwd, SuccessActivity.class);
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals("paid", server.orders.get(orderNo));
    }

    @Test
    public void theTitleBarStaysBelowTheTranslucentStatusBar() {
        SDK_StartJarActivity cashier = start(100);
        View decor = cashier.getWindow().getDecorView();
        // A 24-pixel status-bar inset at the top, and the action bar must sit right below it.
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build());
        decor.requestLayout();
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        cashier.findViewById(R.id.action_bar).getLocationInWindow(at);
        assertEquals(24, at[1]);
    }

    /** Starts the SDK with the Bundle LKLPay builds from the charge's credential; returns the cashier. */
    private SDK_StartJarActivity start(int amount) {
        // For seq 3 and amount 500, the order number is "ORD3-500".
        orderNo = "ORD" + seq + "-" + amount;
        Bundle bundle = new Bundle();
        bundle.putInt("cmdId", 200301);
        bundle.putString("userId", merchantUser);
        // totalAmount and payAmount are both in cents and are equal here.
        bundle.putInt("totalAmount", amount);
        bundle.putInt("payAmount", amount);
        bundle.putString("orderNo", orderNo);
        bundle.putString("appId", "M2");
        // The Handler runs on the main looper, which the tests drive by idling, so the result
        // arrives during a wait.
        new LKLPaySDK().start(host, bundle, new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // A Message is recycled once handleMessage returns, so a copy is kept.
                result.set(Message.obtain(msg));
                return true;
            }
        }));
        return next(host, SDK_StartJarActivity.class);
    }

    /** The card-number screen's way to the password login. */
    private SDK_LoginActivity login(InputCardNoActivity cardNo) {
        click(cardNo, R.id.btn_to_login);
        return next(cardNo, SDK_LoginActivity.class);
    }

    /** Waits for the screen that `from` starts and creates it from that Intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // peekNextStartedActivity leaves the Intent in place, and getNextStartedActivity below
        // then takes it, so each started screen is consumed only once.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the result screen's button and hands its result to the screen that started it. */
    private static void finish(Activity screen, int button, Activity parent) {
        click(screen, button);
        reply(screen, parent);
    }

    private static void reply(Activity child, Activity parent) {
        // A screen must have called finish() before its result can be passed back.
        assertTrue(child.isFinishing());
        // The child's Intent lets the parent's shadow match the request the child was started
        // with. The result code and data are the ones the child set.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Idling runs whatever the parent posted while handling the result.
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs work the click posted, such as starting a screen or sending a request.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Object parent, int id) {
        // Takes either an Activity or a View as the place to search, since list rows are Views.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        ShadowLooper.idleMainLooper();
        // Searches the shown dialogs newest first. With no match the index reaches -1 and get
        // throws.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; ; i--) {
            if (type.isInstance(ShadowDialog.getShownDialogs().get(i))) {
                return type.cast(ShadowDialog.getShownDialogs().get(i));
            }
        }
    }

    /** Types on the secure keyboard's number pad (pay passwords). */
    private static void typeDigits(Activity screen, int field, String text) {
        // The appended '\n' is the finish key, which closes the keyboard and hands the digits to
        // the field.
        KbdTestSupport.type(keyboard(screen, field), text + "\n");
    }

    /** Types on the secure keyboard's letter layout (login passwords): 4 rows of 10 keys. */
    private static void typeLetters(Activity screen, int field, String text) {
        View keys = keyboard(screen, field);
        // Row by row: 1 to 0, q to p, a to l then backspace, and z to m then '.', '@' and the
        // finish key.
        String grid = "1234567890qwertyuiopasdfghjkl\bzxcvbnm.@\n";
        for (char c : (text + "\n").toCharArray()) {
            int key = grid.indexOf(c);
            // For '6' at index 5, the tap lands at 5.5/10 of the width and 0.5/4 of the height.
            // '\n' at index 39 is column 9 of row 3.
            float x = (key % 10 + 0.5f) * keys.getWidth() / 10, y = (key / 10 + 0.5f) * keys.getHeight() / 4;
            keys.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            keys.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps the secure field; returns the key surface of the keyboard screen it opens. */
    private static View keyboard(Activity screen, int field) {
        View view = screen.findViewById(field);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        // The tapped field starts CKbdActivity, which next() builds like any other screen.
        CKbdActivity keyboard = next(screen, CKbdActivity.class);
        ShadowLooper.idleMainLooper();
        // As in the keyboard tests, the first child of that view is the key surface.
        return ((ViewGroup) keyboard.findViewById(0x00010003)).getChildAt(0);
    }
}
