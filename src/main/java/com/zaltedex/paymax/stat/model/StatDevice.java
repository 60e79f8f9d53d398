/*
 * Captures device-level values (device id, screen resolution, locale country and language, time
 * zone, OS version) at construction and turns them into the device section of a stat report.
 */
package com.zaltedex.paymax.stat.model;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.stat.DeviceId;
import com.zaltedex.paymax.stat.DeviceProfile;

import org.json.JSONException;
import org.json.JSONObject;

public class StatDevice {

	String deviceId;
	String timezone;
	String country;
	String os; // os版本
	String language;
	String pixel;
	String isp;
	String osVersion;

	static {
		fixHelper.fixfunc(new int[]{4146, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public StatDevice(Context context) {

		this.deviceId = DeviceId.getDeviceId(context);
		// The OS version assignment below overwrites this, so "Android" never reaches the JSON.
		this.os = "Android";
		this.pixel = DeviceProfile.getDisplayResolution(context);
		this.country = DeviceProfile.getLocaleCountry();
		// An empty string still yields an "isp" key, unlike a null field.
		this.isp = "";
		this.language = DeviceProfile.getLocaleLanguage();
		this.timezone = String.valueOf(DeviceProfile.getTimeZone());
		this.os = DeviceProfile.getOsVersion(); // os 最终存放系统版本，osVersion 不赋值

	}

	public JSONObject getJson() throws JSONException {

		JSONObject result = new JSONObject();

		result.put("deviceId", this.deviceId);
		result.put("timezone", this.timezone);
		result.put("country", this.country);
		result.put("language", this.language);
		result.put("pixel", this.pixel);
		result.put("os", this.os);
		result.put("isp", this.isp);
		// osVersion is never assigned, so this put leaves no osVersion key in the result.
		result.put("osVersion", this.osVersion);

		return result;
	}

}
