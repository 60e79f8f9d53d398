/*
 * Covers the store detail screen: opened from the buyer's My tab it changes the logo, name,
 * address and area, and the changes are saved to the Store and shown again after a resume. As the
 * seller's own page it only shows data, and its setting mode refuses an empty value. start, pick,
 * myTab and text are static so other tests in the package can use them.
 */
package darkblue.com.skyline.UI.Activity.My;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Fragment.MainFragment.MyFragment;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyStoreDetailActivityTest {

    /**
     * The server's shared data, read and written here under its own lock.
     */
    private final Store store = ServerTestSupport.server().store;

    @Test
    public void theMyTabsStoreDetailChangesLogoNameAddressAndArea() throws Exception {
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (store) {
            // A known shop name gives the My tab wait a value to watch for.
            buyer.storeInfo.put("shop_name", "明珠手机店");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_my).performClick();
        View my = myTab(main);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "明珠手机店".equals(text(my, R.id.tv_store_name));
            }
        });
        my.findViewById(R.id.rl_store_detail).performClick();
        ActivityController<MyStoreDetailActivity> controller =
                Robolectric.buildActivity(MyStoreDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MyStoreDetailActivity detail = controller.get();
        View page = detail.getWindow().getDecorView();
        assertEquals("明珠手机店", text(page, R.id.tv_store_name));
        assertEquals(String.valueOf(buyer.id), text(page, R.id.tv_store_id));
        assertEquals(buyer.mobile, text(page, R.id.tv_store_mobile));
        assertEquals("普通会员", text(page, R.id.tv_vip));

        //头像: 相册裁好的图写到 EXTRA_OUTPUT, 上传后设为 logo
        detail.findViewById(R.id.rl_store_logo).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        // The test writes known bytes to the file named by EXTRA_OUTPUT and returns an empty OK
        // result; the screen then uploads that file.
        Uri output = pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), new byte[]{7, 8, 9});
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent());
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "修改成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        synchronized (store) {
            // The logo field holds the upload path, whose stored bytes must equal those written.
            assertArrayEquals(new byte[]{7, 8, 9}, store.uploads.get(buyer.storeInfo.get("logo")));
        }

        change(detail, R.id.rl_store_name, "星光通讯");
        change(detail, R.id.rl_store_address, "科技园1号");
        // The area row opens the same setting screen, showing a list picker.
        MySettingStoreInfoActivity area = open(detail, R.id.rl_address);
        pick(area, "广东省");
        pick(area, "深圳市");
        pick(area, "南山区");
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return area.isFinishing();
            }
        });
        synchronized (store) {
            // The district picked last is saved as the buyer's area code.
            assertEquals("440305", buyer.area);
        }
        // Pausing and resuming makes the page show the saved values again.
        controller.pause().resume();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "星光通讯".equals(text(page, R.id.tv_store_name));
            }
        });
        // The address shown is province, city and district followed by the street.
        assertEquals("广东省深圳市南山区科技园1号", text(page, R.id.tv_address));
    }

    @Test
    public void theSellersOwnPageOnlyShowsAndAnEmptyValueIsRefused() {
        ServerTestSupport.seller(1);
        // With IS_SELLER alone the page is view-only, so a row click starts nothing.
        Intent sellerView = new Intent().putExtra(MyStoreDetailActivity.IS_SELLER, true);
        MyStoreDetailActivity detail = start(MyStoreDetailActivity.class, sellerView);
        View page = detail.getWindow().getDecorView();
        assertEquals("门店资料", text(page, R.id.tv_title));
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "代理商".equals(text(page, R.id.tv_vip));
            }
        });
        detail.findViewById(R.id.rl_store_name).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());

        //资料设置: 可改, 但不能改成空
        MyStoreDetailActivity setting = start(MyStoreDetailActivity.class, sellerView.putExtra(MyStoreDetailActivity.IS_SETTING, true));
        MySettingStoreInfoActivity name = open(setting, R.id.rl_store_name);
        // An empty name is refused with a toast and the screen stays open.
        name.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
    }

    /** Opens a row's setting screen, types the value and waits until it is saved. */
    private static void change(MyStoreDetailActivity detail, int row, String value) {
        MySettingStoreInfoActivity setting = open(detail, row);
        ((EditText) setting.findViewById(R.id.et_info)).setText(value);
        // Saving finishes the setting screen, so the wait ends once the value is stored.
        setting.findViewById(R.id.tv_finish).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return setting.isFinishing();
            }
        });
    }

    private static MySettingStoreInfoActivity open(MyStoreDetailActivity detail, int row) {
        detail.findViewById(row).performClick();
        return start(MySettingStoreInfoActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClassName gives intents built with no component, like new Intent(), the screen to
        // open.
        return Robolectric.buildActivity(type, intent.setClassName("darkblue.com.skyline", type.getName())).setup().get();
    }

    /** Taps the area row with this name once the picker shows it. */
    public static void pick(Activity activity, String name) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // AtomicReference lets the anonymous class keep the row; if names repeat, the last match
        // wins.
        AtomicReference<Integer> row = new AtomicReference<>();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                AreaSelectAdapter adapter = (AreaSelectAdapter) list.getAdapter();
                for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                    if (adapter.getItem(i).getName().equals(name)) {
                        row.set(i);
                    }
                }
                return row.get() != null;
            }
        });
        // The click is made without a view, which is enough to fire the list's item listener.
        list.performItemClick(null, row.get(), row.get());
    }

    static View myTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return fragment.getView();
            }
        }
        // Thrown when no MyFragment was added, for example when the My tab was not opened first.
        throw new AssertionError("MyFragment not added");
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
