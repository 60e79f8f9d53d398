/*
 * Static fields hold the Application and a key map. Each call to init replaces the map with a new,
 * empty HashMap.
 */
package com.velrorio.pay.app.application;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK 的全局数据：应用对象和交给 MR_ApplicationController 的键值表
 */
public class AppData {
    public static Application application;
    public static Map<String, String> key;

    public static void init(Application app) {
        application = app;
        key = new HashMap<>();
    }
}
