package cn.jiguang.log;

import android.util.Log;

/**
 * Stand-in for the JPush core's internal Logger (cn.jiguang.log, JCore 1.x), the calls the
 * cell-info collector makes: written to android.util.Log with the exception.
 */
public class Logger {

    public static void warn(String tag, String msg, Throwable e) {
        Log.w(tag, msg, e);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
