/*
 * Pairs an error time with its data and renders them as the exception section of a stat report;
 * both values are stored exactly as passed.
 */
package com.zaltedex.paymax.stat.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class StatException {

	String errorTime;
	String data;

	static {
		fixHelper.fixfunc(new int[]{5705, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public StatException(String errorTime, String data) {
		this.errorTime = errorTime;
		this.data = data;
	}

	public JSONObject getJson() throws JSONException {

		JSONObject result = new JSONObject();

		result.put("errorTime", this.errorTime);
		result.put("data", this.data);

		return result;
	}
}
