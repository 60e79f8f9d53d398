/*
 * Adds CDMA to the base-station lookup. When the current cell location is CDMA, it returns a
 * one-element array with sid, nid and bid. Otherwise it defers to the base class GSM lookup.
 */
package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;

import com.ali.fixHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class NetworkProfileApi5 extends NetworkProfileApi {

	static {
		fixHelper.fixfunc(new int[] { 6157, 1 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	protected NetworkProfileApi5() {

	}

	/**
	 * 当前是 CDMA 基站时给出 sid、nid、bid，否则同上级。
	 */
	public JSONArray getScannableBaseStations(Context context) {
		try {
			CellLocation location = telManager.getCellLocation();
			if (location instanceof CdmaCellLocation) {
				CdmaCellLocation cdma = (CdmaCellLocation) location;
				return new JSONArray().put(getCdmaLocationJson(cdma.getSystemId(), cdma.getNetworkId())
						.put("bid", cdma.getBaseStationId()));
			}
		} catch (SecurityException | JSONException e) {
			// 无位置权限：不给基站
		}
		// Also reached after a SecurityException. The base lookup then hits the same denial and
		// returns its own empty array.
		return super.getScannableBaseStations(context);
	}

}
