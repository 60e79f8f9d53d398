package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Base for a per-API variant. getStorageInfo is native and returns a long array.
 */
public class StorageInfoApi {

	static {
		fixHelper.fixfunc(new int[] { 1375, 1 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	protected StorageInfoApi() {

	}

	public native long[] getStorageInfo();

}
