/*
 * Tests of the main screen's credit and message tabs. The credit tests set the logged-in buyer's
 * city, application status and quota in the store, then open the tab. They wait for the server's
 * replies to shape the page into one of these: an apply offer, a granted limit drawn on the credit
 * ring, a refusal dialog, an in-review note, or the reason for a city without credit. The message
 * tests seed notices of types 1 to 4 and a chat conversation, then check the unread badges and the
 * screen each row opens. The helpers read text, wait for a dialog with a given title, find a
 * badge, and capture text drawn on a canvas.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Credit.CreditRealNameAuthActivity;
import darkblue.com.skyline.UI.Activity.Credit.CreditRepaymentActivity;
import darkblue.com.skyline.UI.Activity.Message.MessageFiveActivity;
import darkblue.com.skyline.UI.Activity.User.ChatActivity;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CreditAndMessageTabTest {

    /** A logged-in buyer in Guangzhou (a city with credit), with the credit application in the given state. */
    private static Store.Account buyer(String quotaApply, double quota) {
        Store.Account account = ServerTestSupport.loggedIn();
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            // "440100" is expected to be a city with credit; the last credit test clears the city
            // to get the server's refusal instead.
            account.city = "440100";
            account.quotaApply = quotaApply;
            account.quota = quota;
        }
        return account;
    }

    /** The main screen, with the given bottom tab tapped. */
    private static MainActivity tab(int tab) {
        // The screen starts on its default tab, and the click then switches to the requested one,
        // which starts that tab's loading.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog dialog(String title) {
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Matching the title as well as checking that the dialog is showing keeps an
                // earlier or closed dialog from being returned.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The unread badge that BadgeView puts beside the row icon. */
    private static TextView badge(Activity activity, int icon) {
        // The badge is taken as the second child of the icon's parent, next to the icon itself.
        return (TextView) ((ViewGroup) activity.findViewById(icon).getParent()).getChildAt(1);
    }

    /** The texts the credit ring draws. */
    private static List<String> drawn(View ring) {
        List<String> texts = new ArrayList<>();
        // The canvas's drawText only records each string, so every text the ring draws is
        // collected without reading pixels; the 400 × 600 bitmap just gives the canvas a surface.
        ring.draw(new Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void creditTabOffersTheApplicationToABuyerWithoutCredit() {
        // An empty status with a quota of zero means no application has been made yet.
        buyer("", 0);
        MainActivity main = tab(R.id.main_tab_credit);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return main.findViewById(R.id.rl_apply).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("您还未开通信用额度，立即申请吧", text(main, R.id.tv_apply_txt));

        main.findViewById(R.id.btn_apply).performClick();
        // Confirming the credit reminder must lead to the real-name verification screen.
        dialog("授信提醒").findViewById(R.id.dialog_ensure).performClick();
        assertEquals(CreditRealNameAuthActivity.class.getName(), next(main));
    }

    @Test
    public void grantedCreditShowsTheLimitOnTheCreditPages() {
        buyer("1", 5000);
        MainActivity main = tab(R.id.main_tab_credit);
        //四页由ViewPager在布局时加进来
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The null check covers the moment before the pages are added. The ring is checked
                // as well as the label, since the two can be filled at different times.
                return main.findViewById(R.id.tv_user_degree) != null && "5000.00".equals(text(main, R.id.tv_user_degree))
                        && drawn(main.findViewById(R.id.my_credit_degree)).contains("5000.00");
            }
        });
        // With a quota of 5000 and nothing used, the ring's summary must read total 5000.00 and
        // used 0.00.
        assertTrue(drawn(main.findViewById(R.id.my_credit_degree)).contains("可用额度 总额度5000.00 已用0.00"));
        //申请状态由另一个请求返回
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return main.findViewById(R.id.tv_apply_txt).getVisibility() == View.GONE;
            }
        });
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return main.findViewById(R.id.item_credit_ticket_content) != null;
            }
        });
        // The coupon row is expected to offer two interest-free coupons for this month.
        assertEquals("本月可领取2张免息券", text(main, R.id.item_credit_ticket_content));

        main.findViewById(R.id.button).performClick();
        assertEquals(CreditRepaymentActivity.class.getName(), next(main));
    }

    @Test
    public void refusedApplicationIsRemovedBeforeApplyingAgainAndOtherStatesOfferNoEntry() {
        Store.Account account = buyer("-1", 0);
        Store store = ServerTestSupport.server().store;
        MainActivity main = tab(R.id.main_tab_credit);
        // The refusal dialog appears when the tab opens. Confirming it must clear the stored
        // status on the server before the apply entry reappears and verification opens.
        dialog("审核未通过").findViewById(R.id.dialog_ensure).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return main.findViewById(R.id.rl_apply).getVisibility() == View.VISIBLE;
            }
        });
        // Confirming has emptied the stored status, so the account is back to having no
        // application.
        assertEquals("", account.quotaApply);
        assertEquals(CreditRealNameAuthActivity.class.getName(), next(main));

        // in review: the status only; in a city without credit: the server's reason
        synchronized (store) {
            account.quotaApply = "0";
        }
        // Leaving the credit tab and returning makes it load again, so the changed status is
        // fetched.
        main.findViewById(R.id.main_tab_home).performClick();
        main.findViewById(R.id.main_tab_credit).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "您的信用额度申请正在审核中，请耐心等待".equals(text(main, R.id.tv_apply_txt));
            }
        });
        assertEquals(View.GONE, main.findViewById(R.id.rl_apply).getVisibility());
        synchronized (store) {
            account.quotaApply = "";
            // With the city cleared, the server must answer with its reason for a city without
            // credit.
            account.city = "";
        }
        main.findViewById(R.id.main_tab_home).performClick();
        main.findViewById(R.id.main_tab_credit).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "您所在的城市暂未开通信用额度".equals(text(main, R.id.tv_apply_txt));
            }
        });
        assertEquals(View.GONE, main.findViewById(R.id.rl_apply).getVisibility());
    }

    @Test
    public void messageTabShowsUnreadCountsAndOpensEachTypeAndConversation() {
        Store.Account account = ServerTestSupport.loggedIn();
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            // Two notices of type 1 and one of type 3 should produce the badges "2" on the system
            // row and "1" on the logistics row.
            store.message(account, 1, "系统通知", "欢迎");
            store.message(account, 1, "系统通知", "订单已报价");
            store.message(account, 3, "物流通知", "订单已发货");
        }
        // The chat client is logged in as the buyer, so the message to "13900000001" goes into a
        // conversation the tab can list; the callbacks are left empty.
        EMClient.getInstance().login(account.mobile, "123456", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "13900000001"));
        MainActivity main = tab(R.id.main_tab_message);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return badge(main, R.id.iv_sys).isShown();
            }
        });
        assertEquals("2", badge(main, R.id.iv_sys).getText().toString());
        assertEquals("1", badge(main, R.id.iv_logistics).getText().toString());

        // Rows in this order must open MessageFiveActivity with TYPE 1, 2, 3 and 4, the same
        // numbers used when seeding notices.
        int[] rows = {R.id.rl_system_notification, R.id.rl_credit_message, R.id.rl_logistics_notification, R.id.rl_discount};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(MessageFiveActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra(MessageFiveActivity.TYPE, 0));
        }
        ((ListView) ((ViewGroup) main.findViewById(R.id.fl_conversation)).getChildAt(0)).performItemClick(null, 0, 0);
        assertEquals("13900000001", shadowOf(main).getNextStartedActivity().getStringExtra(ChatActivity.USER_NAME));
    }

    @Test
    public void badgesFollowTheUnreadCountsEachTimeTheTabIsShown() {
        Store.Account account = ServerTestSupport.loggedIn();
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            store.message(account, 2, "信用额度申请", "您的信用额度已开通");
        }
        MainActivity main = tab(R.id.main_tab_message);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return badge(main, R.id.iv_credit).isShown();
            }
        });
        // Only a type 2 notice was seeded, so the type 4 badge stays hidden.
        assertEquals(View.GONE, badge(main, R.id.iv_y).getVisibility());

        synchronized (store) {
            for (Map<String, Object> message : account.messages) {
                // Setting status 1 on every stored message stops the earlier credit notice from
                // counting, so after reloading only the new type 4 badge shows.
                message.put("status", 1);
            }
            store.message(account, 4, "优惠活动", "满减");
        }
        // Switching away and back makes the tab count the unread messages again.
        main.findViewById(R.id.main_tab_home).performClick();
        main.findViewById(R.id.main_tab_message).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return badge(main, R.id.iv_y).isShown();
            }
        });
        assertEquals(View.GONE, badge(main, R.id.iv_credit).getVisibility());
    }
}
