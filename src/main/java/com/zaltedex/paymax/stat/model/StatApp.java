/*
 * Holds the host app's identity (the given app id, package name, version name and code) and the
 * SDK version. These are read once at construction and emitted as the app section of a stat
 * report.
 */
package com.zaltedex.paymax.stat.model;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.Version;
import com.zaltedex.paymax.stat.AppProfile;

import org.json.JSONException;
import org.json.JSONObject;

public class StatApp {

	String appId;
	String appPackageName;
	String appVersionName;
	String appVersionCode; // versioncode 是数值，json映射为字符串
	String sdkVersion;

	static {
		fixHelper.fixfunc(new int[]{7881, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public StatApp(Context context, String appId) {
		this.appId = appId;
		this.appPackageName = AppProfile.getPackageName(context);
		this.appVersionName = AppProfile.getAppVersionName(context);
		this.appVersionCode = String.valueOf(AppProfile.getAppVersionCode(context));
		this.sdkVersion = Version.VERSION;
	}

	/**
	 * Keys match the field names; org.json drops a key whose value is null, so an unset field is
	 * simply absent.
	 */
	public JSONObject getJson() throws JSONException {

		JSONObject result = new JSONObject();

		result.put("appId", this.appId);
		result.put("appPackageName", this.appPackageName);
		result.put("appVersionName", this.appVersionName);
		result.put("appVersionCode", appVersionCode);
		result.put("sdkVersion", sdkVersion);

		return result;
	}
}
