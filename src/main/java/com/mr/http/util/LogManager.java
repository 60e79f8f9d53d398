/*
 * Toggles Volley's global debug logging flag for the whole process.
 */
package com.mr.http.util;

import com.android.volley.VolleyLog;

/**
 * 网络层日志开关
 */
public class LogManager {
    public static void init(boolean debug) {
        VolleyLog.DEBUG = debug;
    }
}
