/*
 * Robolectric tests cover the address book: adding an address through the province, city and
 * district picker, editing, setting the default, deleting, choosing an address for an order, and
 * form validation. Static helpers, some of them reused by other tests in the package, open the
 * list, wait for row counts or toasts, fill fields and walk the area picker. address() seeds rows
 * straight into an account and is called under the store lock. The list is reloaded by a pause and
 * resume of its controller.
 */
package darkblue.com.skyline.UI.Activity.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    /**
     * Returns the controller rather than the activity, so tests can pause and resume it to reload
     * the list.
     */
    static ActivityController<MyAddressActivity> open(boolean select) {
        return Robolectric.buildActivity(MyAddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class)
                .putExtra(MyAddressActivity.IS_SELECT_ADDRESS, select)).setup();
    }

    /**
     * Waits for an exact count rather than a minimum, so it also confirms that a deletion took
     * effect. It assumes the adapter is already set.
     */
    static ListView rows(Activity activity, int count) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter().getCount() == count;
            }
        });
        return list;
    }

    /**
     * A null convertView makes the adapter inflate a fresh row bound to that position.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static void awaitToast(String text) {
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks province, city and district by name, each once its level has loaded. */
    static void pick(MyAddAddressActivity add, String... names) {
        ListView list = (ListView) add.findViewById(R.id.listview);
        // Takes one name per level. Each name is matched against the adapter's current items, and
        // the click is expected to load the next level into the same list.
        for (String name : names) {
            // A one-element array lets the anonymous condition write the found index. -1 means the
            // name has not been found yet.
            int[] at = {-1};
            awaitUntil(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    // The loop re-checks for a null adapter on each pass and keeps the last
                    // matching index, so with duplicate names the later row wins.
                    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                        at[0] = name.equals(((AreaSelectAdapter) list.getAdapter()).getItem(i).getName()) ? i : at[0];
                    }
                    return at[0] >= 0;
                }
            });
            // Clicks through the ListView with a null view, passing the index as both position and
            // id.
            list.performItemClick(null, at[0], at[0]);
        }
    }

    static Map<String, Object> address(Store.Account account, String name, int isDefault) {
        // Ids come from nextId as strings, while isDefault stays an Integer, which the later
        // assertEquals(1, ...) and assertEquals(0, ...) checks rely on.
        Map<String, Object> row = ShopServer.row("id", String.valueOf(ServerTestSupport.server().store.nextId()), "name", name,
                "mobile", "13800002222", "pro", "广东省", "city", "广州市", "area", "天河区", "address", "体育西路1号",
                "pro_id", "440000", "city_id", "440100", "area_id", "440106", "isDefault", isDefault);
        // Adds to the account's list directly, so callers wrap this call in the store lock.
        account.addresses.add(row);
        return row;
    }

    @Test
    public void addsEditsSetsTheDefaultAndDeletes() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        ActivityController<MyAddressActivity> list = open(false);
        list.get().findViewById(R.id.btn_add_address).performClick();
        MyAddAddressActivity add = Robolectric.buildActivity(MyAddAddressActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertEquals("新增收货地址", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_mobile, "13800001111");
        type(add, R.id.et_address_detail, "长安街1号");
        add.findViewById(R.id.rl_area).performClick();
        // After the district is picked, the picker panel must be gone and tv_area must show the
        // three names joined by spaces.
        pick(add, "广东省", "深圳市", "南山区");
        assertEquals(View.GONE, add.findViewById(R.id.rl_area_select).getVisibility());
        assertEquals("广东省 深圳市 南山区", ((TextView) add.findViewById(R.id.tv_area)).getText().toString());
        // Saving finishes the add screen only after the request, so the test waits on isFinishing
        // before checking the toast.
        add.findViewById(R.id.tv_save).performClick();
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return add.isFinishing();
            }
        });
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        synchronized (ServerTestSupport.server().store) {
            address(buyer, "李四", 0);
        }
        // A second address is seeded directly, then pause and resume reloads the list, which must
        // now have two rows. Row 0 is the address added through the form, shown as province, city,
        // district and street joined without spaces.
        list.pause().resume();
        View first = row(rows(list.get(), 2), 0);
        assertEquals("广东省深圳市南山区长安街1号", ((TextView) first.findViewById(R.id.tv_address)).getText().toString());
        first.findViewById(R.id.tv_address_editor).performClick();
        MyAddAddressActivity edit = Robolectric.buildActivity(MyAddAddressActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertEquals("编辑收货地址", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "张三丰");
        edit.findViewById(R.id.tv_save).performClick();
        awaitToast("修改成功");
        assertEquals("张三丰", buyer.addresses.get(0).get("name"));
        // After the edit, the name has changed while area_id equals 440305.
        assertEquals("440305", buyer.addresses.get(0).get("area_id"));

        list.pause().resume();
        // Checking row 1's box makes the seeded address the default, and row 0's flag is expected
        // to drop to 0.
        row(rows(list.get(), 2), 1).findViewById(R.id.ck_address).performClick();
        awaitToast("已设为默认地址");
        assertEquals(1, buyer.addresses.get(1).get("isDefault"));
        assertEquals(0, buyer.addresses.get(0).get("isDefault"));

        // Deleting row 1, the default, leaves one address, and that remaining address is expected
        // to become the default.
        row(rows(list.get(), 2), 1).findViewById(R.id.tv_address_delete).performClick();
        awaitToast("删除成功");
        rows(list.get(), 1);
        assertEquals("张三丰", buyer.addresses.get(0).get("name"));
        assertEquals(1, buyer.addresses.get(0).get("isDefault"));
    }

    @Test
    public void picksTheAddressForTheOrder() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Map<String, Object> chosen;
        synchronized (ServerTestSupport.server().store) {
            address(buyer, "李四", 1);
            chosen = address(buyer, "王五", 0);
        }
        MyAddressActivity select = open(true).get();
        assertEquals("选择收货地址", ((TextView) select.findViewById(R.id.tv_title)).getText().toString());
        // In select mode a row click must set RESULT_OK with the chosen address as extras and
        // finish the activity.
        rows(select, 2).performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent data = shadowOf(select).getResultIntent();
        assertEquals(chosen.get("id"), data.getStringExtra(MyAddressActivity.ADDRESS_ID));
        assertEquals("王五", data.getStringExtra(MyAddressActivity.ADDRESS_NAME));
        assertEquals("13800002222", data.getStringExtra(MyAddressActivity.ADDRESS_PHONE));
        // The address extra is province, city, district and street joined with no separator.
        assertEquals("广东省广州市天河区体育西路1号", data.getStringExtra(MyAddressActivity.ADDRESS_ADDRESS));
        assertTrue(select.isFinishing());
    }

    @Test
    public void emptyFieldsStayOnTheScreenAndTheServerChecksTheMobile() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        MyAddAddressActivity add = Robolectric.buildActivity(MyAddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAddAddressActivity.class).putExtra(MyAddAddressActivity.IS_ADD_ADDRESS, true)).setup().get();
        // Checks run in the order name, mobile, area, and each missing field is asserted by an
        // immediate toast with no wait.
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "张三");
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A 7-digit mobile gets past the screen's own checks. Only the awaited server toast
        // refuses it, after which the screen stays open and no address is stored.
        type(add, R.id.et_mobile, "1380000");
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.rl_area).performClick();
        pick(add, "广东省", "广州市", "天河区");
        type(add, R.id.et_address_detail, "长安街1号");
        add.findViewById(R.id.tv_save).performClick();
        awaitToast("手机号格式不正确");
        assertFalse(add.isFinishing());
        assertEquals(0, buyer.addresses.size());
    }
}
