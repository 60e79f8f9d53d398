/*
 * Static helpers that store and read long and String values in a named private SharedPreferences
 * file. Every helper catches any Throwable and prints its stack trace. A write that throws just
 * returns, and a read that throws returns the caller's default. Writes use commit, which saves
 * synchronously and blocks the calling thread.
 */
package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferenceUtil {

	private PreferenceUtil() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * 保存long类型的配置到sp中
	 */
	public static void savePref(Context sContext,String fileName, String key, long value) {
		try {
			SharedPreferences pref = sContext.getSharedPreferences(fileName,
					Context.MODE_PRIVATE);
			// The boolean from commit is not checked.
			pref.edit().putLong(key, value).commit();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存String类型的配置到sp中
	 */
	public static void savePref(Context sContext,String fileName, String key, String value) {
		try {
			SharedPreferences pref = sContext.getSharedPreferences(fileName,
					Context.MODE_PRIVATE);
			pref.edit().putString(key, value).commit();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 读取sp中long类型的配置
	 */
	public static long getPrefAsLong(Context sContext,String fileName, String key,
			long defVal) {
		long ret = defVal;
		try {
			SharedPreferences pref = sContext.getSharedPreferences(fileName,
					Context.MODE_PRIVATE);
			// If the key holds a non-long value, getLong throws ClassCastException; it is caught
			// here and defVal is returned.
			ret =  pref.getLong(key, defVal);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 读取sp中String类型的配置
	 */
	public static String getPrefAsString(Context sContext,String fileName, String key,
			String defVal) {
		String ret = defVal;
		try {
			SharedPreferences pref = sContext.getSharedPreferences(fileName,
					Context.MODE_PRIVATE);
			// A null defVal can come back as null when the key is absent.
			ret =  pref.getString(key, defVal);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return ret;
	}

}
