/*
 * Location section of a stat report. The constructor ignores its context and sets no coordinates,
 * so getJson returns an empty object because org.json drops null values.
 */
package com.zaltedex.paymax.stat.model;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class StatGis {

	String lat;
	String lng;

	static {
		fixHelper.fixfunc(new int[]{2506, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public StatGis(Context context) {

		// lat、lng 不赋值，保持为空

	}

	public JSONObject getJson() throws JSONException {

		JSONObject result = new JSONObject();

		result.put("lat", this.lat);
		result.put("lng", this.lng);

		return result;
	}

}
