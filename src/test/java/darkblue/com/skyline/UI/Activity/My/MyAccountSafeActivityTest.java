/*
 * Robolectric tests walk the account security screens: changing the login password, rebinding the
 * mobile number with an SMS code, and keeping the gesture switch across activity instances. open
 * stores the account's mobile in SPUtil, starts MyAccountSafeActivity and waits for the masked
 * number to appear. The tests then move from screen to screen with started, and reuse type and
 * awaitToast from MyAddressActivityTest. Each flow ends by checking the Store.Account fields after
 * the final toast.
 */
package darkblue.com.skyline.UI.Activity.My;

import static darkblue.com.skyline.UI.Activity.My.MyAddressActivityTest.awaitToast;
import static darkblue.com.skyline.UI.Activity.My.MyAddressActivityTest.type;
import static darkblue.com.skyline.UI.Activity.My.MySettingActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shopserver.ServerTestSupport.awaitUntil;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.SharePreferenceUtil;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyAccountSafeActivityTest {

    /** Opened by 帐户安全 on the My tab, once the bound mobile has loaded. */
    static MyAccountSafeActivity open(Store.Account account) {
        Application app = RuntimeEnvironment.getApplication();
        // The mobile is written before the activity is built, so it is already in place when setup
        // runs.
        SPUtil.put(app, "mobile", account.mobile);
        MyAccountSafeActivity safe = Robolectric.buildActivity(MyAccountSafeActivity.class,
                new Intent(app, MyAccountSafeActivity.class)).setup().get();
        // Keeps the first three characters and everything from index 7 on, so 13900000001 becomes
        // 139****0001. A mobile shorter than 7 characters would throw here.
        String masked = account.mobile.substring(0, 3) + "****" + account.mobile.substring(7);
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return masked.equals(((TextView) safe.findViewById(R.id.tv_mobile_txt)).getText().toString());
            }
        });
        return safe;
    }

    @Test
    public void changesTheLoginPasswordWithTheOldOne() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (ServerTestSupport.server().store) {
            // The shop_name put into storeInfo is what tv_name must show once open returns.
            buyer.storeInfo.put("shop_name", "张三手机店");
        }
        MyAccountSafeActivity safe = open(buyer);
        assertEquals("张三手机店", ((TextView) safe.findViewById(R.id.tv_name)).getText().toString());
        safe.findViewById(R.id.rl_reset_password).performClick();
        MyAccountSafePwdActivity safePwd = started(safe, MyAccountSafePwdActivity.class);
        safePwd.findViewById(R.id.rl_reset_login_password).performClick();
        MySettingPasswordActivity change = started(safePwd, MySettingPasswordActivity.class);

        // There are three submits in order. A mismatched confirmation is asserted at once, so it
        // is checked before any request. A wrong old password needs an awaited toast. The old
        // password 123456 then succeeds.
        type(change, R.id.et_old_pwd, "654321");
        type(change, R.id.et_new_pwd, "abc12345");
        type(change, R.id.et_ensure_pwd, "abc1234");
        change.findViewById(R.id.btn_ensure).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_ensure_pwd, "abc12345");
        change.findViewById(R.id.btn_ensure).performClick();
        awaitToast("原密码错误");
        type(change, R.id.et_old_pwd, "123456");
        change.findViewById(R.id.btn_ensure).performClick();
        awaitToast("登录密码修改成功");
        assertTrue(change.isFinishing());
        // The new password must appear on the buyer's account object itself.
        assertEquals("abc12345", buyer.password);
    }

    @Test
    public void rebindsTheMobileWithTheSmsCodeOfTheNewNumber() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store store = ServerTestSupport.server().store;
        String number;
        synchronized (store) {
            // nextId keeps the number unique within the store. For example, id 1 gives 139 +
            // 10000001 = 13910000001, which is 11 digits as long as the id stays below 90000000.
            number = "139" + (10000000 + store.nextId());
        }
        MyAccountSafeActivity safe = open(buyer);
        safe.findViewById(R.id.rl_reset_mobile).performClick();
        MySettingVerifyActivity verify = started(safe, MySettingVerifyActivity.class);
        // The verify screen must show the current mobile masked the same way as in open.
        assertEquals(buyer.mobile.substring(0, 3) + "****" + buyer.mobile.substring(7),
                ((TextView) verify.findViewById(R.id.tv_mobile_email)).getText().toString());
        verify.findViewById(R.id.btn_next).performClick();
        MySettingMobileEmailActivity bind = started(verify, MySettingMobileEmailActivity.class);
        type(bind, R.id.et_mobile_email, number);
        bind.findViewById(R.id.tv_get_ver_code).performClick();
        awaitToast("验证码已发送");

        type(bind, R.id.et_code, "abc");
        bind.findViewById(R.id.btn_finish).performClick();
        awaitToast("验证码错误");
        // The code is read from smsCodes for the new number, under the lock and only after the
        // send toast has been awaited.
        synchronized (store) {
            type(bind, R.id.et_code, store.smsCodes.get(number));
        }
        bind.findViewById(R.id.btn_finish).performClick();
        awaitToast("绑定成功");
        assertEquals(number, buyer.mobile);
        // The new number must also be saved under "mobile" in the SPUtil.FILE_NAME preferences.
        assertEquals(number, new SharePreferenceUtil(RuntimeEnvironment.getApplication(), SPUtil.FILE_NAME).getData("mobile", ""));
    }

    @Test
    public void theGestureSwitchIsKept() {
        ServerTestSupport.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        MyAccountSafePwdActivity safePwd = Robolectric.buildActivity(MyAccountSafePwdActivity.class,
                new Intent(app, MyAccountSafePwdActivity.class)).setup().get();
        // The gesture row starts hidden and appears when the switch is checked. A second, fresh
        // activity must start with the switch checked, so the state lives outside the activity
        // instance.
        assertEquals(View.GONE, safePwd.findViewById(R.id.rl_reset_gesture_password).getVisibility());
        ((Switch) safePwd.findViewById(R.id.sw)).setChecked(true);
        assertEquals(View.VISIBLE, safePwd.findViewById(R.id.rl_reset_gesture_password).getVisibility());

        MyAccountSafePwdActivity again = Robolectric.buildActivity(MyAccountSafePwdActivity.class,
                new Intent(app, MyAccountSafePwdActivity.class)).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.sw)).isChecked());
    }
}
