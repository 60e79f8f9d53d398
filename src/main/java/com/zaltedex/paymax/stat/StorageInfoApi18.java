/*
 * API 18 version of the storage report. It keeps the same array layout and the same
 * external-storage rule, but reads block counts and sizes with the StatFs long getters. Those
 * getters are not limited to the int range, so no cast is needed before multiplying.
 */
package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.ali.fixHelper;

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
	public long[] getStorageInfo() {
		StatFs data = new StatFs(Environment.getDataDirectory().getPath());
		long[] info = { data.getBlockCountLong() * data.getBlockSizeLong(),
				data.getAvailableBlocksLong() * data.getBlockSizeLong(), 0 };
		// MEDIA_MOUNTED excludes the read-only state, so read-only or removed external storage
		// leaves index 2 at 0.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			StatFs sd = new StatFs(Environment.getExternalStorageDirectory().getPath());
			info[2] = sd.getBlockCountLong() * sd.getBlockSizeLong();
		}
		return info;
	}

}
