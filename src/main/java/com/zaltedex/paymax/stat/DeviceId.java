/*
 * Static readers for device and SIM identifiers. getDeviceId builds a digest with Utils.md5 from
 * the IMEI, ANDROID_ID and Wi-Fi MAC once, stores it in the paymax_stat preferences, and returns
 * the stored value from then on. Later changes in those inputs therefore do not change the result.
 * The SIM reader picks a NetworkProfileApi subclass by SDK level.
 */
package com.zaltedex.paymax.stat;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备与 SIM 卡的标识。没有权限（或系统不再给出）时为空串。
 */
public class DeviceId {

	private static final String PREF_FILE = "paymax_stat";

	/**
	 * 本机标识：第一次由 IMEI、ANDROID_ID 和 MAC 算出 md5 并保存，以后读保存的值。
	 */
	public static String getDeviceId(Context context) {
		String deviceId = PreferenceUtil.getPrefAsString(context, PREF_FILE, "deviceId", "");
		// Only an empty stored value triggers the computation, so the first result is reused for
		// as long as the preferences file keeps it.
		if (Utils.isEmpty(deviceId)) {
			// A null IMEI, ANDROID_ID or MAC is joined as the text null rather than skipped.
			deviceId = Utils.md5(getIMEI(context)
					+ Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
					+ getMacAddress(context));
			PreferenceUtil.savePref(context, PREF_FILE, "deviceId", deviceId);
		}
		return deviceId;
	}

	public static String getIMEI(Context context) {
		try {
			return getTelephonyManager(context).getDeviceId();
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getIMSI(Context context) {
		try {
			return getTelephonyManager(context).getSubscriberId();
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getMacAddress(Context context) {
		try {
			WifiManager wifiManager = (WifiManager) context.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			return wifiManager.getConnectionInfo().getMacAddress();
		} catch (SecurityException e) {
			return "";
		}
	}

	/**
	 * SIM 卡标识（GID1），由适合本机系统版本的 NetworkProfileApi 读取。
	 */
	public static String getSimId(Context context) {
		return getNetworkProfile(context).getSimGid1(context);
	}

	private static NetworkProfileApi getNetworkProfile(Context context) {
		int sdk = Build.VERSION.SDK_INT;
		// Picks the newest implementation the SDK level allows: level 18 and up uses
		// NetworkProfileApi18, 11 to 17 uses Api11, 5 to 10 uses Api5, and anything lower uses the
		// base class.
		NetworkProfileApi api = sdk >= 18 ? new NetworkProfileApi18() : sdk >= 11 ? new NetworkProfileApi11()
				: sdk >= 5 ? new NetworkProfileApi5() : new NetworkProfileApi();
		// init must run before any read, so a fresh instance is created and initialized on every
		// call.
		api.init(context);
		return api;
	}

	private static TelephonyManager getTelephonyManager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
