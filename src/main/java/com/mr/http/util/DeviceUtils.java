/*
 * Static helpers that read device and system facts: model, SDK level, OS release, language,
 * hardware identifiers, carrier name, free memory, uptime and lock state. Each method queries
 * Build, SystemClock, the Context's resources or a system service on every call and keeps no
 * state, so calls can come in any order. Identifier getters mostly fall back to an empty string
 * rather than null; the IMEI getter falls back to the ANDROID_ID setting instead.
 */
package com.mr.http.util;

import a.does.not.Exists2;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    public DeviceUtils() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 获取设备型号(终端品牌与型号)
     *
     * 例：华为 HUAWEg_C8813Q-N5 魅族 MEIZU MX4
     */
    public static String getDeviceMerchant() {
        return Build.MODEL;
    }

    /**
     * 系统SDK版本号
     *
     * @return
     */
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;

    }

    /**
     * 系统版本(安卓版本)
     *
     * 例：2.3.3 2.3.5 4.2.2
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取语言
     *
     * @param ctx
     * @return
     */
    public static String getLanguage(Context ctx){

        // Only the language code of the configuration's primary locale is returned, so zh_CN and
        // zh_TW both yield zh.
        return ctx.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * 获取Bluetooth mac 地址
     */
    public static String getMacBluetooth(Context context) {

        String mac = "";

        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();

        // The address is read only when a default adapter exists and is switched on; otherwise the
        // empty string is returned.
        if (null != blueadapter && blueadapter.isEnabled()) {
            mac = blueadapter.getAddress();
        }

        return mac;
    }

    /**
     * 获取 wifi mac 地址
     *
     * @return
     */
    public static String getMacWifi(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String mac = info.getMacAddress();

        // A null MAC from WifiInfo becomes an empty string, so callers never receive null here.
        if (null == mac) {
            mac = "";
        }

        return mac;

    }


    /**
     * 获取电话IMEI编码，IMEI（International Mobile Equipment Identity）是国际移动设备身份码的缩写
     * @param context
     * @return
     */
    public static String getPhoneIMEI(Context context) {
        TelephonyManager tm = ServiceManager.getTelephonyManager(context);
        String deviceId = tm.getDeviceId();
        // 可能有些设备返回的是空字符串，也得判断
        if (StringUtils.isBlank(deviceId)) {
            // Used when StringUtils.isBlank judges the telephony id blank, so the returned value
            // can come from either of two sources.
            deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }


    /**
     * 获取运营商的名称
     * @param context
     * @return
     */
    public static String getNetworkOperatorName(Context context) {
        TelephonyManager iPhoneManager = ServiceManager.getTelephonyManager(context);
        String providerName = "";
        String ProviderId ="";
        ProviderId = iPhoneManager.getNetworkOperator();


        /*
         * 根据运营商代码(MCC+MNC)区分运营商
         */
        switch (ProviderId) {
        // Cases compare the MCC+MNC operator string exactly; three codes map to one name, and any
        // unlisted code, including an empty one, leaves the result empty.
        case "46000":
            providerName = "中国移动";

            break;
        case "46002":
            providerName = "中国移动";

            break;

        case "46007":
            providerName = "中国移动";

            break;

        case "46001":
            providerName = "中国联调";

            break;

        case "46003":
            providerName = "中国电信";

            break;
        }

        return providerName;

    }


    /**
     * 获取IMSI,IMSI international MobileSubscriber Identification的简称
     * 移动用户标识
     * @param context
     * @return
     */
    public static String getImsi(Context context) {
        String IMISI ="";
        // Any exception is printed and swallowed, and a null subscriber id is normalised, so this
        // returns a non-null string in every case.
        try {
            IMISI = ServiceManager.getTelephonyManager(context).getSubscriberId();
            if (IMISI == null) {
                IMISI = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return IMISI;
    }


    /**
     * Try to get a usable memory.
     *
     * @param context
     * @return usable memory;unit is MB
     */
    public static int getDeviceUsableMemory(Context context) {
        // 获取系统当前的可用内存
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is in bytes and integer division truncates to whole megabytes, e.g.
        // 1,610,612,736 bytes gives 1536.
        return (int) (mi.availMem / (1024 * 1024));
    }


    /**
     * Formats time since boot, deep sleep included, as hours plus leftover minutes, dropping
     * seconds; e.g. 7,384,000 ms is 7384 s, so hour = 7384/3600 = 2 and minute = (7384 - 7200)/60
     * = 3, giving "2 小时3 分".
     */
    public static String getTimes(){
        //获得手机开机时间  单位为：秒
        long ss=1;
        long mi=ss*60;
        long hh=mi*60;

        long elapsedSeconds = SystemClock.elapsedRealtime()/1000;

        if(elapsedSeconds==0){
            elapsedSeconds=1;
        }

        long hour = (elapsedSeconds)/hh;
        long minute = (elapsedSeconds-hour*hh)/mi;

        return hour+" "+"小时" +minute+" "+"分";

    }

    /**
     * 判断当前是否处于锁屏状态
     *
     * @param context
     * @return true锁屏，false解锁
     */
	public  static boolean isSleeping(Context context){
		//判断是否处于锁屏状态
		boolean isSleep=false;
		
		KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE); 
		// True while the keyguard restricts input, meaning the lock screen is up; whether the
		// display is on is not checked.
		isSleep = mKeyguardManager.inKeyguardRestrictedInputMode();
	
		return isSleep;
	}
}
