package cn.jpush.android.log;

import android.util.Log;

/**
 * Stand-in for the JPush client's internal Logger (cn.jpush.android.log, JPush 3.x), the calls the
 * HMS plugin makes: written to android.util.Log.
 */
public class Logger {

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
