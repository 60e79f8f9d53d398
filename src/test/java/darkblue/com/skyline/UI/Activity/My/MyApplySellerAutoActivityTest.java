/*
 * Robolectric tests that drive the two-step seller application against the in-process test server
 * and then check what that server recorded. The fill helper fills step one, which starts step two.
 * Step two's result is handed back to step one through receiveResult, a signature is drawn with
 * synthetic touch events, and btn_next submits. Each test reads or changes the server's Store
 * under a lock on that object. The start, pick and text helpers are shared from
 * MyStoreDetailActivityTest, and ServerTestSupport supplies the logged-in buyer and the polling
 * waits.
 */
package darkblue.com.skyline.UI.Activity.My;

import static darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivityTest.pick;
import static darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivityTest.start;
import static darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivityTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyApplySellerAutoActivityTest {

    /**
     * The server's in-memory state is shared with the app's requests, so every read or write of it
     * in these tests is wrapped in synchronized (store).
     */
    private final Store store = ServerTestSupport.server().store;

    @Test
    public void appliesInTwoStepsWithPhotosAndSignatureAndHomeShowsTheReview() throws Exception {
        // The returned account is the same object the server updates, so its fields can be
        // asserted after the submit.
        Store.Account buyer = ServerTestSupport.loggedIn();
        MyApplySellerAutoActivity step1 = fill();
        submit(step1);
        // Submitting uploads the files and posts the form off the main thread, so the test polls
        // until step one finishes before it checks the toast and the stored application.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return step1.isFinishing();
            }
        });
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            // "0" is the under-review state: the second test sets this same value to make a new
            // application be refused as pending.
            assertEquals("0", buyer.shopApply);
            Map<String, String> application = buyer.sellerApplication;
            assertEquals("张三", application.get("name"));
            assertEquals("星光通讯", application.get("shop_name"));
            assertEquals("身份证", application.get("card_type"));
            assertEquals("0755-8888", application.get("shop_phone"));
            assertEquals("440106", application.get("area"));
            // Uploads are keyed by the ids saved in the application. The expected bytes are the
            // contents that fill wrote: 1 for the first ID photo and 4 for the second store photo.
            // The signature is only checked for presence because its bytes come from drawing.
            assertArrayEquals(new byte[]{1}, store.uploads.get(application.get("card_zheng")));
            assertArrayEquals(new byte[]{4}, store.uploads.get(application.get("yingye_img")));
            assertNotNull(store.uploads.get(application.get("sign_img")));
        }

        //首页的申请入口看到审核中
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog showing before the tap is remembered so the wait below can detect a new one
        // rather than accept an older dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.tv_apply_seller).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ShadowDialog.getLatestDialog() != before;
            }
        });
        assertEquals("您的代理商申请正在审核中，请耐心等待",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_content));
    }

    @Test
    public void refusesMissingFieldsAndPhotosAndASecondApplication() throws Exception {
        Store.Account buyer = ServerTestSupport.loggedIn();
        // Started empty, each submit reports only the first missing item. The order checked here
        // is name, then mobile once the ID number is filled, then the ID photos.
        MyApplySellerAutoActivity step1 = start(MyApplySellerAutoActivity.class, new Intent());
        submit(step1);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.et_name, "张三");
        type(step1, R.id.et_id_code, "440301199001011234");
        submit(step1);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.et_mobile, "13711112222");
        type(step1, R.id.et_shop_name, "星光通讯");
        step1.findViewById(R.id.rl_area).performClick();
        pickArea(step1, "广州市", "天河区");
        submit(step1);
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        // Step two has its own check: it refuses to finish without the store and licence photos,
        // even with the shop name, phone and area filled.
        step1.findViewById(R.id.rl_store_img).performClick();
        MyApplySellerAutoTwoActivity step2 = start(MyApplySellerAutoTwoActivity.class, shadowOf(step1).getNextStartedActivity());
        type(step2, R.id.et_shop_name, "星光通讯");
        type(step2, R.id.et_shop_mobile, "0755-8888");
        step2.findViewById(R.id.rl_area).performClick();
        pickArea(step2, "广州市", "天河区");
        step2.findViewById(R.id.btn_finish).performClick();
        assertEquals("请上传门店照片和营业执照", ShadowToast.getTextOfLatestToast());

        //审核中的不能再申请
        synchronized (store) {
            // Marking the account as pending directly stands for an application already awaiting
            // review.
            buyer.shopApply = "0";
        }
        MyApplySellerAutoActivity again = fill();
        submit(again);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "申请正在审核中".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // A refused submit leaves step one open so the user stays on the form.
        assertFalse(again.isFinishing());
    }

    @Test
    public void aFailedUploadClosesTheLoadingDialogAndSaysSo() throws Exception {
        ServerTestSupport.loggedIn();
        MyApplySellerAutoActivity step1 = fill();
        // The upload endpoint comes from this system property. It is pointed at port 1 on
        // loopback, where nothing answers, and restored in finally so later tests upload normally.
        String upload = System.getProperty("skyline.upload");
        System.setProperty("skyline.upload", "http://127.0.0.1:1");//上传地址无人监听
        try {
            submit(step1);
            // The newest dialog right after the submit is the loading dialog. It must be showing
            // now and be dismissed once the failure toast appears.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            awaitUntil(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    return "上传失败".equals(ShadowToast.getTextOfLatestToast());
                }
            });
            assertFalse(loading.isShowing());
        } finally {
            System.setProperty("skyline.upload", upload);
        }
    }

    /** Step one as HomeFragment opens it, filled through step two, ID photos and a signature. */
    private static MyApplySellerAutoActivity fill() throws Exception {
        MyApplySellerAutoActivity step1 = start(MyApplySellerAutoActivity.class, new Intent());
        type(step1, R.id.et_name, "张三");
        type(step1, R.id.et_id_code, "440301199001011234");
        type(step1, R.id.et_mobile, "13711112222");
        type(step1, R.id.et_address, "天河路1号");
        photo(step1, R.id.rl_id_card, 1);
        photo(step1, R.id.rl_id_card, 2);
        // Two picked photos on the ID row, front and back, are what turn its label to "已选择".
        assertEquals("已选择", text(step1.getWindow().getDecorView(), R.id.tv_id_card));

        step1.findViewById(R.id.rl_store_img).performClick();
        // The started intent is kept because receiveResult needs the same request intent to route
        // step two's result back to step one.
        Intent second = shadowOf(step1).getNextStartedActivity();
        MyApplySellerAutoTwoActivity step2 = start(MyApplySellerAutoTwoActivity.class, second);
        // Step two is prefilled with the ID number typed on step one, which travels in the
        // starting intent.
        assertEquals("440301199001011234", ((EditText) step2.findViewById(R.id.et_id_card)).getText().toString());
        type(step2, R.id.et_shop_name, "星光通讯");
        type(step2, R.id.et_shop_mobile, "0755-8888");
        step2.findViewById(R.id.rl_area).performClick();
        pickArea(step2, "广州市", "天河区");
        photo(step2, R.id.rl_store_img, 3);
        photo(step2, R.id.rl_store_img, 4);
        step2.findViewById(R.id.btn_finish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        // Step two's result code and intent are forwarded to step one, which copies the shop name
        // and the area from them into its own fields.
        shadowOf(step1).receiveResult(second, Activity.RESULT_OK, shadowOf(step2).getResultIntent());
        assertEquals("星光通讯", ((EditText) step1.findViewById(R.id.et_shop_name)).getText().toString());
        // The area label joins the three picked levels with single spaces, province first.
        assertEquals("广东省 广州市 天河区", text(step1.getWindow().getDecorView(), R.id.tv_area));

        step1.findViewById(R.id.rl_qian_zi).performClick();
        View pad = step1.findViewById(R.id.signature_pad);
        // The pad is given an explicit 400x300 size so the touch points from (50,50) to (250,200)
        // fall inside its bounds.
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 400, 300);
        long now = SystemClock.uptimeMillis();
        // The three events share one down time and step the event time by 20 ms, forming a single
        // stroke: down, move, then up.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 150, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 250, 200, 0));
        // tv_ensure accepts the drawn signature and marks the row "已签名".
        step1.findViewById(R.id.tv_ensure).performClick();
        assertEquals("已签名", text(step1.getWindow().getDecorView(), R.id.tv_qian_zi));
        return step1;
    }

    /** Taps the photo row and answers the gallery with a one-byte picture. */
    private static void photo(Activity activity, int row, int content) throws Exception {
        activity.findViewById(row).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The picture is a temp file holding one byte, so the upload can later be matched by its
        // content.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) content});
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * The province is always 广东省. The three picks follow the picker's levels in order: province,
     * city, area.
     */
    private static void pickArea(Activity activity, String city, String area) {
        pick(activity, "广东省");
        pick(activity, city);
        pick(activity, area);
    }

    /**
     * btn_next is the submit button of step one. The same tap both validates and sends.
     */
    private static void submit(MyApplySellerAutoActivity step1) {
        step1.findViewById(R.id.btn_next).performClick();
    }

    /**
     * The text is set directly, without key events, which is enough for code that reads the field
     * on submit.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
