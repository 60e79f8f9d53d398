/*
 * Static probes of the device. Screen metrics come from resources, locale and time zone from the
 * JVM defaults, and the OS version from Build. CPU, memory and battery figures are parsed from
 * /proc and /sys text files through readLines. readLines returns an empty list on any IOException,
 * so each parser must cope with getting no lines.
 */
package com.zaltedex.paymax.stat;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备的屏幕、地区、系统、CPU、内存、存储和电池信息。/proc、/sys 读不到的项为空串或 0。
 */
public class DeviceProfile {

	public static String getDisplayResolution(Context context) {
		// Joins width and height with an asterisk, e.g. 1080*1920.
		return getDisplayWidth(context) + "*" + getDisplayHeight(context);
	}

	public static int getDisplayWidth(Context context) {
		return getDisplayMetrics(context).widthPixels;
	}

	public static int getDisplayHeight(Context context) {
		return getDisplayMetrics(context).heightPixels;
	}

	public static int getDisplayDensity(Context context) {
		return getDisplayMetrics(context).densityDpi;
	}

	public static String getLocaleCountry() {
		return Locale.getDefault().getCountry();
	}

	public static String getLocaleLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * 时区：与 UTC 相差的小时数，如北京时间为 8。
	 */
	public static int getTimeZone() {
		// Uses the raw offset, so daylight saving is ignored, and integer division drops
		// fractions: a +5:30 zone (19800000 ms) gives 5.
		return TimeZone.getDefault().getRawOffset() / 3600000;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * CPU：0 型号，1 架构，2 变体，3 厂商（取自 /proc/cpuinfo），4 最高频率（kHz）。
	 */
	public static String[] getCpuInfo() {
		List<String> freq = readLines("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
		// The frequency file holds one number. Its first line, trimmed, goes in slot 4, which is
		// left empty if the file cannot be read.
		String[] info = { "", "", "", "", freq.isEmpty() ? "" : freq.get(0).trim() };
		for (String line : readLines("/proc/cpuinfo")) {
			// The line is split at the first colon only, so values that contain colons stay whole.
			String[] pair = line.split(":", 2);
			if (pair.length < 2) {
				continue;
			}
			String key = pair[0].trim();
			// Processor, model name and Hardware all map to slot 0. Because the empty check below
			// skips later matches, whichever of them appears first in the file is kept, as is the
			// first core's entry for each other key.
			int index = key.equals("Processor") || key.equals("model name") || key.equals("Hardware") ? 0
					: key.equals("CPU architecture") ? 1 : key.equals("CPU variant") ? 2
					: key.equals("CPU implementer") ? 3 : -1;
			if (index >= 0 && info[index].isEmpty()) {
				info[index] = pair[1].trim();
			}
		}
		return info;
	}

	public static int getNumCores() {
		return Runtime.getRuntime().availableProcessors();
	}

	/**
	 * 内存：0 总量，1 空闲（kB，取自 /proc/meminfo）。
	 */
	public static int[] getMemoryInfo() {
		int[] memory = new int[2];
		for (String line : readLines("/proc/meminfo")) {
			// Lines look like "MemTotal:  3882456 kB", so the value is the second
			// whitespace-separated field.
			String[] parts = line.split("\\s+");
			if (parts[0].equals("MemTotal:")) {
				// A malformed value throws NumberFormatException. An int holds kB values up to
				// 2147483647, about 2 TB.
				memory[0] = Integer.parseInt(parts[1]);
			} else if (parts[0].equals("MemFree:")) {
				memory[1] = Integer.parseInt(parts[1]);
			}
		}
		return memory;
	}

	/**
	 * 存储：0 内部总量，1 内部可用，2 SD 卡总量（字节），按系统版本取 StorageInfoApi 的实现。
	 */
	public static long[] getStorageInfo() {
		// Level 18 and above uses StorageInfoApi18; older versions use the base StorageInfoApi.
		StorageInfoApi api = Build.VERSION.SDK_INT >= 18 ? new StorageInfoApi18() : new StorageInfoApi();
		return api.getStorageInfo();
	}

	/**
	 * 电池设计容量（mAh）。
	 */
	public static int getBatteryCapacity() {
		List<String> lines = readLines("/sys/class/power_supply/battery/charge_full_design");
		// The file value is divided by 1000, so 3000000 becomes 3000; an empty read gives 0.
		return lines.isEmpty() ? 0 : (int) (Long.parseLong(lines.get(0).trim()) / 1000);
	}

	private static DisplayMetrics getDisplayMetrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}

	private static List<String> readLines(String path) {
		List<String> lines = new ArrayList<String>();
		// try-with-resources closes the reader even when a read fails partway, and lines read
		// before the failure are kept.
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				lines.add(line);
			}
		} catch (IOException e) {
			// 文件不存在或不可读：该项留空
		}
		return lines;
	}
}
