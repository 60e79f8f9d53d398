/*
 * Static lookup of the TelephonyManager system service from a Context.
 */
package com.mr.http.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 系统服务获取
 */
public class ServiceManager {

    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
