/*
 * Builds StatInfo(app, appId).toJson() and checks its app, device, init and gis groups against
 * device state set through Robolectric shadows: phone identifiers, the wifi MAC, filesystem block
 * counts and the external storage state. The first test grants both permissions and fills every
 * source. The second withholds phone-state access and removes the SD card, and expects empty or
 * zero values instead of missing keys.
 */
package com.zaltedex.paymax.stat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.zaltedex.paymax.stat.model.StatInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StatInfoTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theDeviceProfileIsBuiltFromTheDevice() throws Exception {
        // The imei, imsi, simId and macAddress checks below rely on these two permissions being
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setDeviceId("860000000000001");
        shadowOf(telephony).setSubscriberId("460001234567890");
        shadowOf(telephony).setGroupIdLevel1("8f");
        WifiManager wifi = app.getSystemService(WifiManager.class);
        // The shadow connection info is changed and then set back on the WifiManager, so the next
        // getConnectionInfo call returns this MAC.
        WifiInfo wifiInfo = wifi.getConnectionInfo();
        shadowOf(wifiInfo).setMacAddress("8c:be:be:00:00:01");
        shadowOf(wifi).setConnectionInfo(wifiInfo);
        // The arguments are path, total, free and available blocks. mobileStorageFree is expected
        // at 500 blocks, so the free figure comes from the available count, not from the 600 free
        // blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 600, 500);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 100, 100);
        // Set to mounted here; with MEDIA_REMOVED the second test gets "0" for sdCardStorageTotal.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        JSONObject json = new JSONObject(new StatInfo(app, "app-1").toJson());

        JSONObject appJson = json.getJSONObject("app");
        assertEquals("app-1", appJson.getString("appId"));
        assertEquals("darkblue.com.skyline", appJson.getString("appPackageName"));
        assertEquals("1.0", appJson.getString("appVersionName"));
        assertEquals("1", appJson.getString("appVersionCode"));

        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        JSONObject device = json.getJSONObject("device");
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The deviceId is the MD5 of imei, ANDROID_ID and MAC joined with no separator.
        assertEquals(Utils.md5("860000000000001" + androidId + "8c:be:be:00:00:01"), device.getString("deviceId"));
        // The pixel value is width and height joined by "*"; for example, 480 by 800 gives
        // "480*800".
        assertEquals(metrics.widthPixels + "*" + metrics.heightPixels, device.getString("pixel"));
        assertEquals(Build.VERSION.RELEASE, device.getString("os"));
        assertEquals(Locale.getDefault().getLanguage(), device.getString("language"));

        JSONObject init = json.getJSONObject("init");
        assertEquals("860000000000001", init.getString("imei"));
        assertEquals("460001234567890", init.getString("imsi"));
        assertEquals("8f", init.getString("simId"));
        assertEquals("8c:be:be:00:00:01", init.getString("macAddress"));
        // Sizes are decimal strings of block count times ShadowStatFs.BLOCK_SIZE, computed as long
        // so large totals do not overflow int.
        assertEquals(String.valueOf(1000L * ShadowStatFs.BLOCK_SIZE), init.getString("mobileStorageTotal"));
        assertEquals(String.valueOf(500L * ShadowStatFs.BLOCK_SIZE), init.getString("mobileStorageFree"));
        assertEquals(String.valueOf(2000L * ShadowStatFs.BLOCK_SIZE), init.getString("sdCardStorageTotal"));
        assertEquals(String.valueOf(metrics.densityDpi), init.getString("displayMetricDensity"));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), init.getString("cpuCoreNum"));
        // Nothing sets a location, so gis is an empty object rather than absent.
        assertEquals(0, json.getJSONObject("gis").length());
    }

    @Test
    public void withoutPhonePermissionOrSdCardThoseValuesStayEmpty() throws Exception {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSubscriberId("460001234567890");
        // JSONObject.getString throws on a missing key, so these asserts also prove that imsi and
        // simId are written as empty strings when the permission is denied.
        shadowOf(telephony).setReadPhoneStatePermission(false);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);

        JSONObject init = new JSONObject(new StatInfo(app, "app-1").toJson()).getJSONObject("init");
        assertEquals("", init.getString("imsi"));
        assertEquals("", init.getString("simId"));
        assertEquals("0", init.getString("sdCardStorageTotal"));
    }
}
