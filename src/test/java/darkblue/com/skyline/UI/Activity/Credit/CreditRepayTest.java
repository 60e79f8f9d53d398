/*
 * Sets up credit-repayment cases directly in the shared server Store: a granted line, a balance, a
 * pay password, repayment rows and interest-free tickets. It then drives the repayment screens
 * with Robolectric and checks both what they show and how the rows, balance and tickets change.
 * Screens are opened from the intents the previous screen started, and next() checks each target
 * class on the way. Server replies are waited for with awaitUntil, usually by polling a shown
 * amount or a list's row count. Card payment is checked by reading, through reflection, the charge
 * the pay SDK is holding, then backing out of its payment screen.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltedex.paymax.PaymaxSDK;
import com.zaltedex.paymax.PaymentActivity;
import com.zaltedex.paymax.pay.Pay;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.UI.Fragment.CreditFragment.RepayAllFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.RepayDaiFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.RepayYiFragment;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CreditRepayTest {

    /**
     * The shared server's store. Every write to its accounts, rows and tickets below is made under
     * synchronized (store).
     */
    private final Store store = ServerTestSupport.server().store;

    /** A logged-in buyer with a granted credit line of 5000. */
    private Store.Account buyer(double balance, String payPass) {
        // Each call logs in an account and then overwrites its credit fields. quotaApply "1" with
        // quota 5000 is the state in which the credit screens treat the line as granted.
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (store) {
            buyer.city = "440100";
            buyer.quotaApply = "1";
            buyer.quota = 5000;
            buyer.balance = balance;
            buyer.payPass = payPass;
        }
        return buyer;
    }

    /** What an order paid by quota leaves in the store: a repayment row, the sum used from the line. */
    private Map<String, Object> repayment(Store.Account buyer, double money, LocalDate repayDate) {
        synchronized (store) {
            int id = store.nextId();
            // A new row starts unpaid (status 0, overdue false). Its repayDate decides whether the
            // screens treat it as early or overdue, as the tests below show.
            Map<String, Object> row = ShopServer.row("id", id, "order_id", 0, "order_sn", "SN" + id, "money", money, "status", 0,
                    "createTime", Store.now(), "repayDate", repayDate.toString(), "overdue", false);
            buyer.repayments.add(row);
            // quotaUsed grows by every added row, paid or not, so a test that marks a row paid
            // must set quotaUsed itself.
            buyer.quotaUsed += money;
            return row;
        }
    }

    private Map<String, Object> ticket(Store.Account buyer) {
        synchronized (store) {
            int id = store.nextId();
            // A fresh, unused ticket: status 0, no repay_id, received today and valid for 30 days.
            Map<String, Object> ticket = ShopServer.row("id", id, "orderNo", "MX" + id, "cardCode", "F" + id, "receiveDate",
                    LocalDate.now().toString(), "outDate", LocalDate.now().plusDays(30).toString(), "month", "", "status", 0, "repay_id", "");
            buyer.tickets.add(ticket);
            return ticket;
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> type) {
        // Fails the test at once if the screen started something other than the expected class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent repayIntent(String type, Object repayId, String status) {
        // Builds the same extras the repayment screen reads when it is opened from a list, so a
        // single bill can be repaid without going through the lists. The id is always sent as a
        // string.
        return new Intent(RuntimeEnvironment.getApplication(), CreditBreakRepaymentActivity.class)
                .putExtra(CreditBreakRepaymentActivity.ACTIVITY_TYPE, type)
                .putExtra(CreditBreakRepaymentActivity.REPAY_ID, String.valueOf(repayId))
                .putExtra(CreditBreakRepaymentActivity.REPAY_STATUS, status);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) {
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The list of a page of the repayment lists, null while the pager has not made it. */
    private static ListView page(CreditRepayListActivity lists, Class<? extends Fragment> type) {
        // Fragments are found by class in the fragment manager, because the pager creates them
        // itself. One whose view is not yet made counts as absent.
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.listview);
            }
        }
        return null;
    }

    private static int rows(CreditRepayListActivity lists, Class<? extends Fragment> type) {
        ListView list = page(lists, type);
        // -1 means the page is not there yet, which keeps a row-count wait polling instead of
        // failing on null.
        return list == null ? -1 : list.getAdapter().getCount();
    }

    /** Pays with the pay password once the password layer shows. */
    private static void password(CreditBreakRepaymentActivity repay, String password) {
        // The password layer shows only after the screen has accepted the amount. Setting the full
        // six digits is all the test does; the waits that follow expect the screen to act on it.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return repay.findViewById(R.id.rl_input_pwd).getVisibility() == View.VISIBLE;
            }
        });
        ((PasswordView) repay.findViewById(R.id.pwd_view)).setText(password);
    }

    /** A ticket chosen on the ticket screen that the repayment screen opens for a result. */
    private static void chooseTicket(CreditBreakRepaymentActivity repay) {
        repay.findViewById(R.id.tv_ticket).performClick();
        // The ticket screen is started for a result. Its intent is kept so the result can be
        // delivered against it.
        Intent chooser = next(repay, CreditMyTicketActivity.class);
        CreditMyTicketActivity select = open(CreditMyTicketActivity.class, chooser);
        ListView tickets = (ListView) select.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return tickets.getAdapter() != null && tickets.getAdapter().getCount() == 1;
            }
        });
        // getView builds a fresh row for position 0, and its use button's listener is enough to
        // pick the ticket and finish the chooser, as the next assert shows.
        tickets.getAdapter().getView(0, null, tickets).findViewById(R.id.item_credit_ticket_use).performClick();
        assertTrue(select.isFinishing());
        shadowOf(repay).receiveResult(chooser, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void overviewShowsLimitRepaidAndDueAndTheListsSplitDueFromRepaid() {
        Store.Account buyer = buyer(0, "123456");
        repayment(buyer, 500, LocalDate.now().plusDays(20));
        // Two rows: 500 due in 20 days, and 300 already past its date, which the next block marks
        // as repaid.
        Map<String, Object> paid = repayment(buyer, 300, LocalDate.now().minusDays(5));
        synchronized (store) {
            paid.put("status", 1);
            paid.put("paid", 300.0);
            // repayment() raised quotaUsed by 500 + 300 = 800. Only the unpaid 500 should count,
            // so it is set back to 500.
            buyer.quotaUsed = 500;
        }
        CreditRepaymentActivity overview = open(CreditRepaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreditRepaymentActivity.class));
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "500.00".equals(text(overview, R.id.tv_repay_residue));
            }
        });
        // The worked figures: quota 5000, repaid 300 from the paid row, remaining 500 from the
        // open one.
        assertEquals("5000.00", text(overview, R.id.tv_credit_amount));
        assertEquals("300.00", text(overview, R.id.tv_repay_finish));
        assertEquals("500.00", text(overview, R.id.tv_repay_residue_bottom));
        ListView bills = (ListView) overview.findViewById(R.id.listview);
        assertEquals(2, bills.getAdapter().getCount());
        View bill = bills.getAdapter().getView(0, null, bills);
        assertEquals("待还500.00", ((TextView) bill.findViewById(R.id.item_credit_repay_bill_month)).getText().toString());

        overview.findViewById(R.id.tv_repay).performClick();
        CreditRepayListActivity lists = open(CreditRepayListActivity.class, next(overview, CreditRepayListActivity.class));
        // The all-bills page lists both rows and the due page lists only the unpaid one. The
        // repaid page is checked only after the pager is moved to it.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows(lists, RepayAllFragment.class) == 2 && rows(lists, RepayDaiFragment.class) == 1;
            }
        });
        ((ViewPager) lists.findViewById(R.id.view_pager)).setCurrentItem(2);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows(lists, RepayYiFragment.class) == 1;
            }
        });
        View row = page(lists, RepayYiFragment.class).getAdapter().getView(0, null, page(lists, RepayYiFragment.class));
        // The repaid amount is shown as the raw double 300.0, not in the two-decimal format used
        // elsewhere.
        assertEquals("300.0", ((TextView) row.findViewById(R.id.item_creditRepayNo_money)).getText().toString());
    }

    @Test
    public void dueBillIsRepaidFromTheBalanceWithATicketThatWaivesTheLateFee() {
        Store.Account buyer = buyer(2000, "123456");
        // 500 due ten days ago, paid from a balance of 2000 with one fresh ticket.
        Map<String, Object> late = repayment(buyer, 500, LocalDate.now().minusDays(10));
        Map<String, Object> ticket = ticket(buyer);
        CreditRepayListActivity lists = open(CreditRepayListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreditRepayListActivity.class));
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows(lists, RepayDaiFragment.class) == 1;
            }
        });
        ListView due = page(lists, RepayDaiFragment.class);
        ((CheckBox) due.getAdapter().getView(0, null, due).findViewById(R.id.item_creditRepay_check)).performClick();
        // One bill checked gives the total 502.50: the 500 principal plus a 2.50 late fee, the
        // same 2.50 the ticket waives below.
        assertEquals("还款(1笔) ￥502.50", text(lists, R.id.btn_repay_all));
        lists.findViewById(R.id.btn_repay_all).performClick();

        CreditBreakRepaymentActivity repay = open(CreditBreakRepaymentActivity.class, next(lists, CreditBreakRepaymentActivity.class));
        assertEquals("逾期还款", text(repay, R.id.tv_title));
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "502.50".equals(text(repay, R.id.tv_pay_money));
            }
        });
        assertEquals("已逾期10天", text(repay, R.id.tv_time_txt));
        // Choosing the ticket drops the amount back to the 500 principal, and the note states the
        // 2.50 waived.
        chooseTicket(repay);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "500.00".equals(text(repay, R.id.tv_pay_money));
            }
        });
        assertEquals("已使用免息券，免滞纳金2.50元", text(repay, R.id.txt));

        repay.findViewById(R.id.tv_all_money).performClick();
        password(repay, "123456");
        awaitToast("还款成功");
        assertTrue(repay.isFinishing());
        // 2000 - 500 = 1500: only the principal left the balance, and both the bill and the ticket
        // are now marked used (status 1).
        assertEquals(1500, buyer.balance, 0.001);
        assertEquals(1, late.get("status"));
        assertEquals(1, ticket.get("status"));
    }

    @Test
    public void earlyRepaymentByCardHandsTheChargeToThePayChannelAndShowsItsResult() {
        Store.Account buyer = buyer(0, "123456");
        Map<String, Object> open = repayment(buyer, 500, LocalDate.now().plusDays(20));
        CreditRepaymentActivity overview = open(CreditRepaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreditRepaymentActivity.class));
        ListView bills = (ListView) overview.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return bills.getAdapter() != null && bills.getAdapter().getCount() == 1;
            }
        });
        // Tapping the overview row of a bill not yet due opens the repayment screen in its
        // early-repayment form.
        bills.performItemClick(null, 0, 0);

        CreditBreakRepaymentActivity repay = open(CreditBreakRepaymentActivity.class, next(overview, CreditBreakRepaymentActivity.class));
        assertEquals("提前还款", text(repay, R.id.tv_title));
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "500.00".equals(text(repay, R.id.tv_pay_money));
            }
        });
        ((TextView) repay.findViewById(R.id.et_money)).setText("200");
        // Entering 200 of the 500 due leaves 300 of principal, and the confirm button carries the
        // entered 200.
        assertEquals("300.00", text(repay, R.id.tv_capital_money));
        assertEquals("确认还款 ￥200.00", text(repay, R.id.tv_all_money));

        // 余额不足: 改用拉卡拉刷卡, 支付密码确认后凭据交给支付渠道
        repay.findViewById(R.id.tv_all_money).performClick();
        // With a balance of 0, confirming shows the card option, and the password is asked for
        // only after that option is picked.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return repay.findViewById(R.id.tv_pay_la_ka_la).getVisibility() == View.VISIBLE;
            }
        });
        repay.findViewById(R.id.tv_pay_la_ka_la).performClick();
        password(repay, "123456");
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Polls until the pay SDK holds a charge whose JSON contains the text of the row's
                // "charge" value, that is, the charge this repayment made.
                return !pendingCharge().isEmpty() && pendingCharge().contains(String.valueOf(open.get("charge")));
            }
        });
        // 200 is passed as 20000, the amount times 100.
        assertTrue(pendingCharge().contains("\"payAmount\":20000"));

        // A new payment screen is opened and backed out of. The repayment screen must report the
        // cancel, stay open, and leave the row unpaid.
        Robolectric.buildActivity(PaymentActivity.class).setup().get().onBackPressed();
        assertEquals("还款已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(repay.isFinishing());
        assertEquals(0, open.get("status"));
    }

    @Test
    public void aTicketIsTakenOnTheCreditTabAndListedAmongMyTickets() {
        Store.Account buyer = buyer(0, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_credit).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The ticket item exists only after the credit page's reply, hence the null check
                // before its text is read.
                return main.findViewById(R.id.item_credit_ticket_content) != null
                        && "本月可领取2张免息券".equals(text(main, R.id.item_credit_ticket_content));
            }
        });
        main.findViewById(R.id.item_credit_ticket_txt_get).performClick();
        awaitToast("领取成功");
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "本月可领取1张免息券".equals(text(main, R.id.item_credit_ticket_content));
            }
        });
        // Taking one ticket adds exactly one row to the account, and the monthly count shown falls
        // from 2 to 1.
        assertEquals(1, buyer.tickets.size());

        main.findViewById(R.id.tv_my_ticket).performClick();
        CreditMyTicketActivity mine = open(CreditMyTicketActivity.class, next(main, CreditMyTicketActivity.class));
        ListView tickets = (ListView) mine.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return tickets.getAdapter() != null && tickets.getAdapter().getCount() == 1;
            }
        });
        View row = tickets.getAdapter().getView(0, null, tickets);
        assertEquals(LocalDate.now().toString(), ((TextView) row.findViewById(R.id.item_credit_ticket_myticket_startTime)).getText().toString());
        // Opened from the tab rather than for a result, the use button only shows a hint and does
        // not finish the screen, unlike in chooseTicket.
        row.findViewById(R.id.item_credit_ticket_use).performClick();
        assertEquals("还款时可使用免息券", ShadowToast.getTextOfLatestToast());
        assertFalse(mine.isFinishing());
    }

    @Test
    public void anAmountAboveWhatIsDueAWrongPayPasswordAndAUsedTicketAreRefused() {
        Store.Account buyer = buyer(2000, "123456");
        // One overdue and one not-yet-due bill of 500 each, a balance of 2000 and one ticket. None
        // of the three refusals below may change any of them.
        Map<String, Object> late = repayment(buyer, 500, LocalDate.now().minusDays(10));
        Map<String, Object> open = repayment(buyer, 500, LocalDate.now().plusDays(20));
        Map<String, Object> ticket = ticket(buyer);

        CreditBreakRepaymentActivity early = open(CreditBreakRepaymentActivity.class,
                repayIntent(CreditBreakRepaymentActivity.CAPITAL_REPAYMENT, open.get("id"), "capital"));
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "500.00".equals(text(early, R.id.tv_pay_money));
            }
        });
        ((TextView) early.findViewById(R.id.et_money)).setText("600");
        early.findViewById(R.id.tv_all_money).performClick();
        assertEquals("还款金额不能超过应还金额500.00", ShadowToast.getTextOfLatestToast());

        ((TextView) early.findViewById(R.id.et_money)).setText("100");
        early.findViewById(R.id.tv_all_money).performClick();
        // 111111 is not the account's 123456. The server refuses it, the field is cleared for
        // another try, and the screen stays open.
        password(early, "111111");
        awaitToast("支付密码错误");
        assertEquals("", ((PasswordView) early.findViewById(R.id.pwd_view)).getText().toString());
        assertFalse(early.isFinishing());

        // 选好的免息券在别处先用掉了
        CreditBreakRepaymentActivity overdue = open(CreditBreakRepaymentActivity.class,
                repayIntent(CreditBreakRepaymentActivity.OVERDUE_REPAYMENT, late.get("id"), "overdue"));
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "502.50".equals(text(overdue, R.id.tv_pay_money));
            }
        });
        // The ticket is chosen while still unused, so the amount drops to 500 before it is spent
        // behind the screen's back.
        chooseTicket(overdue);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "500.00".equals(text(overdue, R.id.tv_pay_money));
            }
        });
        synchronized (store) {
            // Marked used directly in the store after it was chosen, so the refusal comes from the
            // server when the payment is made.
            ticket.put("status", 1);
        }
        overdue.findViewById(R.id.tv_all_money).performClick();
        password(overdue, "123456");
        awaitToast("该免息券已使用");
        // The refused payment leaves the balance at 2000 and both bills unpaid.
        assertEquals(2000, buyer.balance, 0.001);
        assertEquals(0, late.get("status"));
        assertEquals(0, open.get("status"));
    }

    /** The charge that the pay channel is running (PaymaxSDK's current payment), "" for none. */
    private static String pendingCharge() {
        // Reads the SDK's private static field mPay (the current payment) and that object's
        // private mJson field. Both names must match the SDK's private fields, or this throws.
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
