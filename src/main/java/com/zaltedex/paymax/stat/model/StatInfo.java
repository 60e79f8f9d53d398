/*
 * Assembles a full stat report from the app, device, location and hardware sections, plus an
 * optional exception section, and serializes it to one JSON string. Each section reads its data
 * when the constructor runs, so the report reflects the moment StatInfo is built, not when toJson
 * is called.
 */
package com.zaltedex.paymax.stat.model;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class StatInfo {

	StatApp app;
	StatDevice device;
	StatGis gis;
	StatException exception;
	StatInit init;
	Context mContext;

	static {
		fixHelper.fixfunc(new int[]{2313, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public StatInfo(Context context, String appId, String errorTime, String data) {
		// Builds all four regular sections first, then adds the exception; only this constructor
		// sets it.
		this(context, appId);
		this.exception = new StatException(errorTime, data);
	}

	public StatInfo(Context context, String appId) {
		this.mContext = context;
		this.device = new StatDevice(context);
		this.app = new StatApp(context, appId);
		this.gis = new StatGis(context);
		this.init = new StatInit(context);
	}

	public String toJson() throws JSONException {

		JSONObject jsonObject = new JSONObject();
		JSONObject appJsonObject = this.app.getJson();
		JSONObject deviceJsonObject = this.device.getJson();
		JSONObject gisJsonObject = this.gis.getJson();
		JSONObject initJsonObject = this.init.getJson();

		jsonObject.put("app", appJsonObject);
		jsonObject.put("device", deviceJsonObject);
		jsonObject.put("gis", gisJsonObject);
		jsonObject.put("init", initJsonObject);

		// The exception key appears only in reports built with the error constructor.
		if (this.exception != null) {
			JSONObject exceptionJsonObject = this.exception.getJson();
			jsonObject.put("exception", exceptionJsonObject);
		}

		return jsonObject.toString();
	}

}
