/*
 * Drives the seller's ship-order screen under Robolectric against the in-process shop server,
 * covering courier and own-sender delivery and the checks that refuse a send. paidOrder seeds a
 * status-2 order of two phones into the shared Store under its lock and clears the seller's
 * senders. open starts the screen with that order's id and waits until the order number appears,
 * so later clicks act on loaded data. Robolectric runs no other screen on its own, so started and
 * result take the intent the screen recorded and hand its result back. Assertions on Store objects
 * run inside synchronized (store).
 */
package darkblue.com.skyline.UI.Activity.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import scanner.ScanActivity;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyOrderSendTest {
    /**
     * The server's shared data, used both to seed orders and to check what a send wrote.
     */
    private final Store store = ServerTestSupport.server().store;
    /**
     * buyer and seller are set only by paidOrder, so each test calls it before using them.
     */
    private Store.Account buyer;
    private Store.Account seller;

    /** A paid order of two phones from shop 1, its seller logged in with no senders yet. */
    private Store.Order paidOrder() {
        buyer = ServerTestSupport.loggedIn();
        seller = ServerTestSupport.seller(1);
        Store.Order order = new Store.Order();
        synchronized (store) {
            // Clearing the senders keeps counts exact: the second test expects two rows after
            // adding one sender and seeding one, and one sender at the end.
            seller.senders.clear();
            // orderSn is built from the id, so id 17 gives "SN17", the text open waits for in
            // tv_order_id.
            order.id = store.nextId();
            order.orderSn = "SN" + order.id;
            order.buyer = buyer;
            order.shopId = 1;
            // num 2 caps the IMEIs an order accepts, which is why the third distinct IMEI in the
            // refusal test is rejected.
            order.goods.add(ShopServer.row("goods_id", 1, "name", "华为 P10", "num", 2, "price", 3488.0));
            // Status 2 is the starting state; a successful send moves it to 3 and a refused one
            // leaves it at 2.
            order.status = 2;
            store.orders.add(order);
        }
        return order;
    }

    /** The send screen, opened on the order as the seller's order list opens it. */
    private MyOrderSendActivity open(Store.Order order) {
        // The order id travels as a String extra, in the form the seller's list passes it.
        MyOrderSendActivity send = Robolectric.buildActivity(MyOrderSendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderSendActivity.class)
                        .putExtra(MyOrderSendActivity.ORDER_ID, String.valueOf(order.id))).setup().get();
        // Waiting for the order number means the load has finished before any test clicks.
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return order.orderSn.equals(text(send, R.id.tv_order_id));
            }
        });
        return send;
    }

    /**
     * Casts to TextView, so the id must belong to a TextView or the cast fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only the most recent toast is compared, so the expected message must be the latest one
     * shown.
     */
    private static void awaitToast(String text) {
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Types an IMEI in the input dialog, or confirms what the scanner put there when imei is null. */
    private static void enterImei(MyOrderSendActivity send, String imei) {
        // With a null imei no dialog is opened here; the dialog confirmed below is the one the
        // scan result opened.
        if (imei != null) {
            send.findViewById(R.id.tv_input).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).setText(imei);
        }
        // The IMEI is counted only once the dialog's ensure button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
    }

    /** The screen started last for a result. */
    private static Intent started(Activity from) {
        // Takes the recorded start off the queue; if nothing was started the lookup is null and
        // .intent throws.
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    /** Delivers a started screen's result, as Android returns it. */
    private static void result(Activity to, Intent started, Intent data) {
        // receiveResult hands the intent back to the screen's result callback, matched by the
        // intent it started.
        shadowOf(to).receiveResult(started, Activity.RESULT_OK, data);
    }

    @Test
    public void shipsByCourierWithTypedScannedAndPhotographedImeis() throws Exception {
        Store.Order order = paidOrder();
        MyOrderSendActivity send = open(order);
        enterImei(send, "860000000000001");

        // The scan result arrives as the SCAN_RESULT extra, and the screen puts it in the IMEI
        // dialog for enterImei(send, null) to confirm.
        send.findViewById(R.id.tv_order_scan).performClick();
        Intent scan = started(send);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        result(send, scan, new Intent().putExtra("SCAN_RESULT", "860000000000002"));
        enterImei(send, null);
        // Two IMEIs so far: the typed ...001 and the scanned ...002.
        assertEquals("已录入2个IMEI", text(send, R.id.tv_imei));

        send.findViewById(R.id.tv_photo).performClick();
        Intent camera = started(send);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A temp file with known bytes lets the test compare what the server stored with what was
        // sent.
        File photo = File.createTempFile("imei", ".jpg");
        Files.write(photo.toPath(), "imei photo".getBytes());
        result(send, camera, new Intent().setData(Uri.fromFile(photo)));
        awaitToast("上传成功");
        assertEquals("IMEI图片已上传", text(send, R.id.tv_photo));
        String path;
        synchronized (store) {
            // reduce keeps the last key the uploads map iterates, and the test takes it as this
            // photo's path.
            path = store.uploads.keySet().stream().reduce(new BinaryOperator<String>() {
                @Override
                public String apply(String a, String b) {
                    return b;
                }
            }).get();
            assertEquals("imei photo", new String(store.uploads.get(path)));
        }

        // 列出已录入的 IMEI, 勾选第一个删除
        send.findViewById(R.id.rl_imei).performClick();
        Intent list = started(send);
        // The IMEI list screen is built from the intent the send screen started, so it gets the
        // IMEIs entered so far.
        MyOrderSendIMEIActivity imeis = Robolectric.buildActivity(MyOrderSendIMEIActivity.class, list).setup().get();
        ListView rows = (ListView) imeis.findViewById(R.id.listview);
        assertEquals(2, rows.getAdapter().getCount());
        ((CheckBox) rows.getAdapter().getView(0, null, rows).findViewById(R.id.item_myorder_checkbox)).setChecked(true);
        // Row 0, the typed ...001, was checked above, so delete removes it; the list screen then
        // finishes with the remaining IMEIs as its result.
        imeis.findViewById(R.id.btn_delete).performClick();
        assertTrue(imeis.isFinishing());
        result(send, list, shadowOf(imeis).getResultIntent());
        assertEquals("已录入1个IMEI", text(send, R.id.tv_imei));

        ((EditText) send.findViewById(R.id.et_kuai)).setText("SF1234567890");
        // Courier mode is the default, so the waybill number typed just before is required for the
        // send.
        send.findViewById(R.id.tv_order_send).performClick();
        awaitToast("发货成功");
        assertTrue(send.isFinishing());
        synchronized (store) {
            assertEquals(3, order.status);
            assertEquals("SF1234567890", order.express);
            // The stored list is the scanned IMEI followed by the uploaded photo's path, so the
            // typed ...001 really was deleted.
            assertEquals(Arrays.asList("860000000000002", path), order.imei);
            assertEquals(3, buyer.messages.get(0).get("type"));
        }
    }

    @Test
    public void shipsByAnOwnSenderAddedAndDeletedInTheSendersList() {
        Store.Order order = paidOrder();
        MyOrderSendActivity send = open(order);
        enterImei(send, "860000000000003");
        ((RadioButton) send.findViewById(R.id.rb_mine)).setChecked(true);
        // Choosing the own-sender radio button shows the sender row, whose click opens the senders
        // list.
        assertEquals(View.VISIBLE, send.findViewById(R.id.rl_mine).getVisibility());
        send.findViewById(R.id.tv_mine).performClick();
        Intent toSenders = started(send);
        // The controller is kept so the list can later be paused and resumed to reload it.
        ActivityController<MyOrderSenderSelectActivity> senders = Robolectric.buildActivity(MyOrderSenderSelectActivity.class, toSenders).setup();
        MyOrderSenderSelectActivity select = senders.get();

        select.findViewById(R.id.iv_add).performClick();
        MyOrderSenderAddActivity add = Robolectric.buildActivity(MyOrderSenderAddActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13712345678");
        // The mobile typed just before has 11 digits, so it passes the check the refusal test
        // trips with 10.
        add.findViewById(R.id.btn_finish).performClick();
        awaitToast("添加成功");
        assertTrue(add.isFinishing());
        synchronized (store) {
            // A second sender seeded straight into the Store gives a row to delete without
            // removing the one added through the screen.
            seller.senders.add(ShopServer.row("id", "s" + store.nextId(), "sender", "王五", "mobile", "13799990000"));
        }
        // After the pause and resume the list reloads, and the wait below sees both senders.
        senders.pause().resume();
        ListView rows = (ListView) select.findViewById(R.id.listview);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows.getAdapter() != null && rows.getAdapter().getCount() == 2;
            }
        });

        // Row 1 is the seeded sender, as the confirmation text shows; row 0, the one added through
        // the screen, stays.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.sellerhomesender_delete_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除送货人 王五 13799990000 吗？", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_ensure).performClick();
        awaitToast("删除成功");
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows.getAdapter().getCount() == 1;
            }
        });

        // Tapping the only remaining row picks that sender, and the list finishes with it as its
        // result.
        rows.performItemClick(null, 0, 0);
        assertTrue(select.isFinishing());
        result(send, toSenders, shadowOf(select).getResultIntent());
        assertEquals("李四 13712345678", text(send, R.id.tv_mine));
        send.findViewById(R.id.tv_order_send).performClick();
        awaitToast("发货成功");
        synchronized (store) {
            // Only the added sender is left after the delete.
            assertEquals(1, seller.senders.size());
            assertEquals(3, order.status);
            assertEquals("李四", order.sender.get("sender"));
            assertEquals(Arrays.asList("860000000000003"), order.imei);
            // The buyer's message names the chosen sender and mobile.
            assertTrue(((String) buyer.messages.get(0).get("content")).contains("送货人 李四 13712345678"));
        }
    }

    @Test
    public void refusesNoImeiDuplicatesTooManyNoWaybillNoSenderAndABadSenderMobile() {
        Store.Order order = paidOrder();
        MyOrderSendActivity send = open(order);
        // Sending with no IMEI and no photo is refused first.
        send.findViewById(R.id.tv_order_send).performClick();
        awaitToast("请录入IMEI或拍照上传");
        enterImei(send, "860000000000004");
        // The same IMEI twice is refused.
        enterImei(send, "860000000000004");
        awaitToast("该IMEI已录入");
        enterImei(send, "860000000000005");
        // A third distinct IMEI is over the order's count of 2.
        enterImei(send, "860000000000006");
        awaitToast("IMEI数量已达商品数量");
        // The latest input dialog is closed before the checks go on.
        ShadowDialog.getLatestDialog().dismiss();
        // Only the two distinct IMEIs were kept.
        assertEquals("已录入2个IMEI", text(send, R.id.tv_imei));

        send.findViewById(R.id.tv_order_send).performClick();
        // Courier mode with no waybill is refused.
        awaitToast("请填写快递单号");
        ((RadioButton) send.findViewById(R.id.rb_mine)).setChecked(true);
        // In own-sender mode with no sender chosen the send is refused.
        send.findViewById(R.id.tv_order_send).performClick();
        awaitToast("请选择送货人");
        synchronized (store) {
            // None of the refused sends changed the order's status.
            assertEquals(2, order.status);
        }

        // The add screen is built with no intent, since only its mobile check is tested.
        MyOrderSenderAddActivity add = Robolectric.buildActivity(MyOrderSenderAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("1371234567");
        // The mobile typed just before has only 10 digits, so nothing reaches the Store.
        add.findViewById(R.id.btn_finish).performClick();
        awaitToast("请输入正确的手机号码");
        synchronized (store) {
            assertTrue(seller.senders.isEmpty());
        }
    }
}
