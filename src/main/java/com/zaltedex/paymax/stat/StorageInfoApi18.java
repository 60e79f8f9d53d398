package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.annotation.TargetApi;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Replaces getStorageInfo with an API 18 version, so use this class only on API 18 or later.
 */
public class StorageInfoApi18 extends StorageInfoApi {

	static {
		fixHelper.fixfunc(new int[] { 9918, 1 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	protected StorageInfoApi18() {

	}

	@TargetApi(18)
	public native long[] getStorageInfo();

}
