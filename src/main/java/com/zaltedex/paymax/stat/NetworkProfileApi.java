/*
 * Base of a chain of network profilers: NetworkProfileApi5, NetworkProfileApi11 and
 * NetworkProfileApi18 each extend the previous class, override methods with newer platform calls
 * and fall back through super. init must run before getPhoneNetWorkType or
 * getScannableBaseStations, because both read telManager, which is null until then. Results are
 * plain strings, a boolean, or org.json objects and arrays. A SecurityException gives UNKNOWN or
 * an empty array instead of an exception.
 */
package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.content.Context;
import android.net.Proxy;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.ali.fixHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkProfileApi {
	/**
	 * Indexed by the TelephonyManager network-type code, so 13 maps to "LTE"; index 0 is the
	 * fallback for denied or out-of-range lookups.
	 */
	private static String[] NETWORK_TYPES;

    /**
     * Assigned only by init.
     */
    protected TelephonyManager telManager;

    static {
    	fixHelper.fixfunc(new int[] { 7339, 7340, 7341, 7342, 7343, 7344, 7345, 7346 });
    	NETWORK_TYPES = new String[] { "UNKNOWN", "GPRS", "EDGE", "UMTS",
				"CDMA", "EVDO_0", "EVDO_A", "1xRTT", "HSDPA", "HSUPA", "HSPA",
				"IDEN", "EVDO_B", "LTE", "EHRPD", "HSPAP" };
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists2.class.toString();
    	}
    }

	protected NetworkProfileApi() {

	}

	protected void init(Context context) {
		telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

    public String getPhoneNetWorkType(Context context) {
		try {
			// Without the needed permission the SecurityException is caught below and "UNKNOWN" is
			// returned.
			return getNetWorkTypeString(telManager.getNetworkType());
		} catch (SecurityException e) {
			return NETWORK_TYPES[0];
		}
	}

	public boolean hasNetworkProxy() {
		// NetworkProfileApi11 overrides this and reads the http.proxyHost system property instead.
		return !TextUtils.isEmpty(Proxy.getDefaultHost());
	}

	/**
	 * API 18 以前系统不给出 GID1。
	 */
	public String getSimGid1(Context context) {
		// Always empty here; NetworkProfileApi18 overrides this and reads the real value.
		return "";
	}

	/**
	 * 最近一次扫描到的 WLAN 热点：bssid、ssid、level（dBm）。
	 */
	public JSONArray getCurrentWifiScannable(Context context) {
		// Stays empty when permission is denied. This version does not start a scan, so it reports
		// whatever the last scan left.
		JSONArray wifiList = new JSONArray();
		try {
			WifiManager wifiManager = (WifiManager) context.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			for (ScanResult result : wifiManager.getScanResults()) {
				wifiList.put(new JSONObject().put("bssid", result.BSSID).put("ssid", result.SSID)
						.put("level", result.level));
			}
		} catch (SecurityException | JSONException e) {
			// 无权限：不给热点
		}
		return wifiList;
	}

	/**
	 * 当前 GSM 基站：cid、lac。
	 */
	public JSONArray getScannableBaseStations(Context context) {
		JSONArray stations = new JSONArray();
		try {
			// Only a GSM location fills the array; NetworkProfileApi5 checks for CDMA before it
			// calls this.
			CellLocation location = telManager.getCellLocation();
			if (location instanceof GsmCellLocation) {
				GsmCellLocation gsm = (GsmCellLocation) location;
				stations.put(new JSONObject().put("cid", gsm.getCid()).put("lac", gsm.getLac()));
			}
		} catch (SecurityException | JSONException e) {
			// 无位置权限：不给基站
		}
		return stations;
	}

	/**
	 * TelephonyManager.NETWORK_TYPE_* 的名称；表外的类型为 UNKNOWN。
	 */
	public String getNetWorkTypeString(int networkType) {
		// Example: 13 gives "LTE"; -1 or 20 are outside 0..15 and give "UNKNOWN".
		return networkType >= 0 && networkType < NETWORK_TYPES.length ? NETWORK_TYPES[networkType] : NETWORK_TYPES[0];
	}

	/**
	 * Shared by NetworkProfileApi5 and NetworkProfileApi18, which chain put("bid", ...) onto the
	 * returned object.
	 */
	public JSONObject getCdmaLocationJson(int sid, int nid) {
		JSONObject location = new JSONObject();
		try {
			location.put("sid", sid).put("nid", nid);
		} catch (JSONException e) {
			// 键不为空，不会发生
		}
		return location;
	}
}
