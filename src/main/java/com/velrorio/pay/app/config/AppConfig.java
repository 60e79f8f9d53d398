/*
 * Holds static configuration values: the external storage directory, the service base URL, a page
 * suffix, a long hex key string and a version string.
 */
package com.velrorio.pay.app.config;

import android.os.Environment;

import java.io.File;

/**
 * APP配置
 */
public class AppConfig {
    /**
     * This is read once, when the class loads, so a later change in storage state does not update
     * it.
     */
    public static File storageDir = Environment.getExternalStorageDirectory();
    public static String baseUrl = System.getProperty("skyline.pay", "https://pay.example") + "/mca/mrpay/";
    // 页面名即模型名去掉 Model，如 DoLogin、QryBindCrdInfo（系统属性 skyline.pay 可指向本机的替身服务器）
    public static String pageSuffix = ".xhtml";
    public static String key2 = "ae0f9e842e6d9556db501a4780d16adb1db1212b1f36c2296fabe6ccbb9c401fdcff2f6fa544226dc305ac9aee0f2847a1b88955aa98767d180e9528c187b20e784ada4496a3165427db7e1476ef5b5a81ef8182e24b526f421a7c57ad6e56b29ca19e8539a5f9525a9daeb5aa1ac90db0cc155c747ed20eae5729480385fa3d";
    public static String version = "1.1.1";
}
