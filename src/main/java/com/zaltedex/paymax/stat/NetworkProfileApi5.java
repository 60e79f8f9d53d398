package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONArray;

/**
 * Overrides only getScannableBaseStations. Everything else comes from NetworkProfileApi.
 */
public class NetworkProfileApi5 extends NetworkProfileApi {

	static {
		fixHelper.fixfunc(new int[] { 6157, 1 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	protected NetworkProfileApi5() {

	}

	public native JSONArray getScannableBaseStations(Context context);

}
