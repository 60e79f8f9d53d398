/*
 * Drives the credit-application screens with Robolectric against the in-process shop server, then
 * checks the screens and the server's Store. Each test first logs in an account and, under the
 * store's lock, writes the account fields that pick which credit page the app shows. Screens are
 * opened from the intents that the previous screen started, so the flow runs in the same order as
 * in the app. Any wait for a server reply goes through awaitUntil. Screens started for a result
 * are answered by hand: the test opens the started screen, acts on it, and passes its result code
 * and intent back.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CreditApplyTest {

    /**
     * The account store of the shared test server; the tests change its accounts under
     * synchronized (store), the same lock the later reads of the flow rely on.
     */
    private final Store store = ServerTestSupport.server().store;

    /** What the gallery gives back: a picture file. */
    private static Intent photo() {
        // The image is a blank 60x40 RGB JPEG in a new temp file; only its existence and
        // decodability matter to the screens that load it.
        try {
            File file = File.createTempFile("photo", ".jpg");
            ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", file);
            return new Intent().setData(Uri.fromFile(file));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen that activity started for a result (taken off both lists of started screens). */
    private static ShadowActivity.IntentForResult request(Activity activity) {
        // Also pops the plain started-activity list, so a later getNextStartedActivity or
        // started() call returns the next real screen and not this picker's intent.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Taps a photo slot and answers the picker it starts. */
    private static void pick(Activity activity, int slot, Intent result) {
        activity.findViewById(slot).performClick();
        // Hands the picked result back as RESULT_OK to the intent the slot's click started, as if
        // the picker had returned.
        shadowOf(activity).receiveResult(request(activity).intent, Activity.RESULT_OK, result);
    }

    /**
     * setup() runs create, start, resume and makes the activity visible, so views exist and any
     * requests made on resume are sent.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity activity) {
        // The screen may start its next activity only after a server reply, so this polls until
        // one is queued and then takes it.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A single stroke: down at (20,20), two moves and up at (140,90), 40 ms apart, so the
     * signature pad has something drawn before ensure is tapped.
     */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 60, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_MOVE, 100, 70, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 140, 90, 0));
    }

    /** Opens a result-giving screen started by from, acts on it, and hands its result back. */
    private static <T extends Activity> void answer(Activity from, Class<T> type, Consumer<T> act) {
        ShadowActivity.IntentForResult request = request(from);
        T screen = open(type, request.intent);
        act.accept(screen);
        // The result is read only once the screen has called finish, because the result code and
        // intent are set before finishing.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return screen.isFinishing();
            }
        });
        // The result is delivered against the same intent the request was made with, which is how
        // the receiving screen matches it to its request.
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void refusedApplicantAppliesAgainThroughRealNameIdPhotosDocumentsAndSignature() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (store) {
            // quotaApply "-1" is the state under which tapping the credit tab shows the dialog
            // that is then confirmed.
            buyer.city = "440100";
            buyer.quotaApply = "-1";
        }
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        main.findViewById(R.id.main_tab_credit).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // Confirming the dialog makes the main screen start the real-name screen, which
        // started(main) then waits for.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();

        CreditRealNameAuthActivity realName = open(CreditRealNameAuthActivity.class, started(main));
        // By the time the real-name screen is up, the server has already cleared the account's
        // quotaApply to an empty string.
        assertEquals("", buyer.quotaApply);
        ((EditText) realName.findViewById(R.id.et_name)).setText("张三");
        ((EditText) realName.findViewById(R.id.et_card)).setText("E12345678");
        // The ID-type row opens a list dialog; clicking item position 1 must set the type label to
        // 护照, which is later stored as cardType.
        realName.findViewById(R.id.ll_id_type).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("护照", text(realName, R.id.tv_card_type));
        realName.findViewById(R.id.btn_next).performClick();

        CreditIDPhotoActivity idPhoto = open(CreditIDPhotoActivity.class, shadowOf(realName).getNextStartedActivity());
        pick(idPhoto, R.id.rl_id_zheng, photo());
        pick(idPhoto, R.id.rl_id_fan, photo());
        //手持照来自相机的缩略图
        pick(idPhoto, R.id.rl_id_shou_chi, new Intent().putExtra("data", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        // Only the two file-based image views are awaited, because those files are loaded after
        // the result comes back. The hand-held bitmap arrives in the result itself.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ImageView) idPhoto.findViewById(R.id.iv_id_zheng)).getDrawable() != null
                        && ((ImageView) idPhoto.findViewById(R.id.iv_id_fan)).getDrawable() != null;
            }
        });
        idPhoto.findViewById(R.id.btn_finish).performClick();

        CreditInfoAuthActivity info = open(CreditInfoAuthActivity.class, shadowOf(idPhoto).getNextStartedActivity());
        // The info screen marks the hand-held photo as uploaded only after the server has accepted
        // it, so the test polls for that label.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "已上传".equals(text(info, R.id.tv_shou_chi_sfz));
            }
        });
        info.findViewById(R.id.rl_wu_ye).performClick();
        answer(info, CreditUtilityPhotoActivity.class, new Consumer<CreditUtilityPhotoActivity>() {
            @Override
            public void accept(CreditUtilityPhotoActivity utility) {
                // On this account the utility-photo screen shows the rl_dian slot, which is the
                // one filled and later checked under CREDIT_APPLY_ELECTRIC.
                assertEquals(View.VISIBLE, utility.findViewById(R.id.rl_dian).getVisibility());
                pick(utility, R.id.rl_dian, photo());
                utility.findViewById(R.id.btn_finish).performClick();
            }
        });
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "已上传".equals(text(info, R.id.tv_wu_ye));
            }
        });
        info.findViewById(R.id.rl_qian_zi).performClick();
        answer(info, CreditInfoAuthSignActivity.class, new Consumer<CreditInfoAuthSignActivity>() {
            @Override
            public void accept(CreditInfoAuthSignActivity signing) {
                sign(signing.findViewById(R.id.signature_pad));
                signing.findViewById(R.id.tv_ensure).performClick();
            }
        });
        // Checked without waiting: receiving the signing screen's result sets the label at once.
        assertEquals("已签字", text(info, R.id.tv_qian_zi));
        info.findViewById(R.id.btn_finish).performClick();

        // Finishing the application starts MainActivity again, and only then is the Store checked.
        assertEquals(MainActivity.class.getName(), started(info).getComponent().getClassName());
        assertEquals("0", buyer.quotaApply);
        assertEquals("张三", buyer.creditApplication.get("name"));
        assertEquals("护照", buyer.creditApplication.get("cardType"));
        // Each of the five upload keys in the saved application must name a file the server
        // actually received, not just a non-empty value.
        for (String key : new String[]{MapKey.CREDIT_APPLY_ID_JUST, MapKey.CREDIT_APPLY_ID_BACK, MapKey.CREDIT_APPLY_ID_HOLD,
                MapKey.CREDIT_APPLY_ELECTRIC, MapKey.CREDIT_APPLY_SIGN}) {
            assertTrue(key, store.uploads.containsKey(buyer.creditApplication.get(key)));
        }
        //回到信用页: 审核中
        mainScreen.pause().resume();
        // Resuming the main screen makes the credit page reload. The new text only appears once
        // the server reports quotaApply "0".
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "您的信用额度申请正在审核中，请耐心等待".equals(text(main, R.id.tv_apply_txt));
            }
        });
    }

    @Test
    public void eachStepStopsOnAMissingNameIdNumberPhotoOrSignature() {
        ServerTestSupport.loggedIn();
        // No extras and no preset account fields: the real-name checks run before anything is
        // sent, and each refusal shows a toast and starts nothing.
        CreditRealNameAuthActivity realName = Robolectric.setupActivity(CreditRealNameAuthActivity.class);
        realName.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) realName.findViewById(R.id.et_name)).setText("张三");
        realName.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(realName).getNextStartedActivity());

        // An empty intent is enough, since the back-photo check fires on the finish click before
        // any value carried over from the real-name step is needed.
        CreditIDPhotoActivity idPhoto = open(CreditIDPhotoActivity.class, new Intent());
        pick(idPhoto, R.id.rl_id_zheng, photo());
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ImageView) idPhoto.findViewById(R.id.iv_id_zheng)).getDrawable() != null;
            }
        });
        idPhoto.findViewById(R.id.btn_finish).performClick();
        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(idPhoto).getNextStartedActivity());

        // Only the hand-held photo path is passed in. Even with every other item missing,
        // finishing is refused first for the missing signature.
        CreditInfoAuthActivity info = open(CreditInfoAuthActivity.class,
                new Intent().putExtra(MapKey.CREDIT_APPLY_ID_HOLD, photo().getData().getPath()));
        info.findViewById(R.id.btn_finish).performClick();
        assertEquals("请先签字", ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.rl_qian_zi).performClick();
        CreditInfoAuthSignActivity signing = open(CreditInfoAuthSignActivity.class, shadowOf(info).getNextStartedActivity());
        // The pad is left untouched, so ensure is refused with a toast.
        signing.findViewById(R.id.tv_ensure).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void creditPagesOpenTheInformationScreensAndBackCloses() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (store) {
            buyer.city = "440100";
            // quotaApply "1" with a quota of 5000 makes the credit tab show the granted-credit
            // pages instead of the application dialog.
            buyer.quotaApply = "1";
            buyer.quota = 5000;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_credit).performClick();
        // The credit page's views exist only after its server reply, so btn is polled for rather
        // than looked up at once.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return main.findViewById(R.id.btn) != null;
            }
        });
        main.findViewById(R.id.btn).performClick();
        Intent allAmount = shadowOf(main).getNextStartedActivity();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Running the main looper lets the pager lay out page 3 before its views are clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_protome_degree).performClick();
        Intent promote = shadowOf(main).getNextStartedActivity();
        ((View) main.findViewById(R.id.tv_protome_degree).getParent()).findViewById(R.id.tv_repay).performClick();
        Intent autoRepay = shadowOf(main).getNextStartedActivity();

        assertEquals(CreditAllAmountActivity.class.getName(), allAmount.getComponent().getClassName());
        assertEquals(CreditPromoteDegreeActivity.class.getName(), promote.getComponent().getClassName());
        assertEquals(CreditAutoRepaymentActivity.class.getName(), autoRepay.getComponent().getClassName());

        //手机提醒、总额度提升没有入口, 直接打开
        Object[][] screens = {{CreditAllAmountActivity.class, allAmount, "额度详情"}, {CreditPromoteDegreeActivity.class, promote, "提额申请"},
                {CreditAutoRepaymentActivity.class, autoRepay, "自动还款"}, {CreditMoblieRemindActivity.class, new Intent(), "手机提醒"},
                {CreditTotalPromoteActivity.class, new Intent(), "总额度提升"}};
        for (Object[] screen : screens) {
            // Each screen is opened from its recorded intent; the unchecked casts rely on the
            // column order class, intent, title.
            Activity page = open((Class<? extends Activity>) screen[0], (Intent) screen[1]);
            assertEquals(screen[2], text(page, R.id.tv_title));
            page.findViewById(R.id.iv_back).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
