/*
 * Reports storage sizes in bytes as a three-element array: internal total, internal free, and
 * external total. It uses the int-returning StatFs getters; StorageInfoApi18 overrides the method
 * with the long variants.
 */
package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.ali.fixHelper;

public class StorageInfoApi {

	static {
		fixHelper.fixfunc(new int[] { 1375, 1 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	protected StorageInfoApi() {

	}

	/**
	 * 0 内部存储总量，1 内部可用量，2 SD 卡总量（字节；未挂载时为 0）。
	 */
	public long[] getStorageInfo() {
		StatFs data = new StatFs(Environment.getDataDirectory().getPath());
		// Casting the first factor to long keeps the product from overflowing int. For example,
		// 5,000,000 blocks × 4096 bytes = 20,480,000,000 bytes, far past the int range.
		long[] info = { (long) data.getBlockCount() * data.getBlockSize(),
				(long) data.getAvailableBlocks() * data.getBlockSize(), 0 };
		// Index 2 stays 0 unless external storage is mounted read-write.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			StatFs sd = new StatFs(Environment.getExternalStorageDirectory().getPath());
			info[2] = (long) sd.getBlockCount() * sd.getBlockSize();
		}
		return info;
	}

}
