/*
 * Snapshots hardware and telephony details (CPU, memory, storage, battery, display metrics, IMEI,
 * IMSI, MAC address, SIM id) from DeviceProfile and DeviceId when constructed, and emits them as
 * the init section of a stat report. All fields are strings, and numeric readings are converted
 * with String.valueOf, so the JSON carries them as strings.
 */
package com.zaltedex.paymax.stat.model;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.stat.DeviceId;
import com.zaltedex.paymax.stat.DeviceProfile;

import org.json.JSONException;
import org.json.JSONObject;

public class StatInit {

	String cpuDiscription;
	String cpuFrequency;
	String cpuImplementor;
	String cpuCoreNum;
	String memoryTotal;
	String memoryFree;
	String mobileStorageTotal;
	String mobileStorageFree;
	String sdCardStorageTotal;
	String batteryCapacity;
	String displayMetricWidth;
	String displayMetricHeight;
	String displayMetricDensity;
	String romInfo;
	String baseBand;
	String imei;
	String macAddress;
	String apnName;
	String apnMcc;
	String apnMnc;
	String imsi;
	String upid;
	String gpuRenderer;
	String gpuVendor;
	String simId;

	static {
		fixHelper.fixfunc(new int[]{9565, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public StatInit(Context context) {

		// Fixed positions are read from these arrays: cpuInfo needs at least five entries,
		// memoryInfo two and storage three, or an ArrayIndexOutOfBoundsException escapes the
		// constructor.
		String[] cpuInfo = DeviceProfile.getCpuInfo();
		int[] memoryInfo = DeviceProfile.getMemoryInfo();
		long[] storage = DeviceProfile.getStorageInfo();

		// Index 0 supplies the description, 4 the frequency and 3 the implementor; indexes 1 and 2
		// are not used.
		this.cpuDiscription = cpuInfo[0];
		this.cpuFrequency = cpuInfo[4];
		this.cpuImplementor = cpuInfo[3];
		this.cpuCoreNum = String.valueOf(DeviceProfile.getNumCores());
		this.memoryTotal = String.valueOf(memoryInfo[0]);
		this.memoryFree = String.valueOf(memoryInfo[1]);
		// Slot 0 becomes the internal total, 1 the internal free space and 2 the SD card total.
		this.mobileStorageTotal = String.valueOf(storage[0]);
		this.mobileStorageFree = String.valueOf(storage[1]);
		this.sdCardStorageTotal = String.valueOf(storage[2]);
		this.batteryCapacity = String.valueOf(DeviceProfile.getBatteryCapacity());
		this.displayMetricWidth = String.valueOf(DeviceProfile.getDisplayWidth(context));
		this.displayMetricHeight = String.valueOf(DeviceProfile.getDisplayHeight(context));
		this.displayMetricDensity = String.valueOf(DeviceProfile.getDisplayDensity(context));
		// These placeholders are empty strings, so their keys are still written with the value "".
		this.romInfo = "";
		this.baseBand = "";
		this.imei = DeviceId.getIMEI(context);
		this.macAddress = DeviceId.getMacAddress(context);
		this.apnName = "";
		this.apnMcc = "";
		this.apnMnc = "";
		this.imsi = DeviceId.getIMSI(context);
		this.upid = "";
		this.simId = DeviceId.getSimId(context);
	}

	/**
	 * gpuRenderer and gpuVendor are never assigned, and any DeviceId value that comes back null is
	 * also dropped, because org.json removes keys put with a null value.
	 */
	public JSONObject getJson() throws JSONException {

		JSONObject result = new JSONObject();
		result.put("cpuDiscription", this.cpuDiscription);
		result.put("cpuFrequency", this.cpuFrequency);
		result.put("cpuImplementor", this.cpuImplementor);
		result.put("cpuCoreNum", this.cpuCoreNum);
		result.put("memoryTotal", this.memoryTotal);
		result.put("memoryFree", this.memoryFree);
		result.put("mobileStorageTotal", this.mobileStorageTotal);
		result.put("mobileStorageFree", this.mobileStorageFree);
		result.put("sdCardStorageTotal", this.sdCardStorageTotal);
		result.put("batteryCapacity", this.batteryCapacity);
		result.put("displayMetricWidth", this.displayMetricWidth);
		result.put("displayMetricHeight", this.displayMetricHeight);
		result.put("displayMetricDensity", this.displayMetricDensity);
		result.put("romInfo", this.romInfo);
		result.put("baseBand", this.baseBand);
		result.put("imei", this.imei);
		result.put("macAddress", this.macAddress);
		result.put("apnName", this.apnName);
		result.put("apnMcc", this.apnMcc);
		result.put("apnMnc", this.apnMnc);
		result.put("imsi", this.imsi);
		result.put("upid", this.upid);
		result.put("gpuRenderer", this.gpuRenderer);
		result.put("gpuVendor", this.gpuVendor);
		result.put("simId", this.simId);

		return result;
	}
}
