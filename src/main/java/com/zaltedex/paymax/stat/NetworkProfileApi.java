package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ali.fixHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of a chain where each subclass overrides some methods for a higher API level. All method
 * bodies are native.
 */
public class NetworkProfileApi {
	private static String[] NETWORK_TYPES;

    protected TelephonyManager telManager;

    static {
    	fixHelper.fixfunc(new int[] { 7339, 7340, 7341, 7342, 7343, 7344, 7345, 7346 });
    	// Entries follow the TelephonyManager NETWORK_TYPE constant order, so index 13 is "LTE"
    	// and index 0 is "UNKNOWN".
    	NETWORK_TYPES = new String[] { "UNKNOWN", "GPRS", "EDGE", "UMTS",
				"CDMA", "EVDO_0", "EVDO_A", "1xRTT", "HSDPA", "HSUPA", "HSPA",
				"IDEN", "EVDO_B", "LTE", "EHRPD", "HSPAP" };
    	// SDK_INT is never zero or below on a real device, so this branch does not run.
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists2.class.toString();
    	}
    }

	protected NetworkProfileApi() {

	}

	protected native void init(Context context);

    public native String getPhoneNetWorkType(Context context);

	public native boolean hasNetworkProxy();

	public native String getSimGid1(Context context);

	public native JSONArray getCurrentWifiScannable(Context context);

	public native JSONArray getScannableBaseStations(Context context);

	public native String getNetWorkTypeString(int networkType);

	public native JSONObject getCdmaLocationJson(int sid, int nid);
}
