/*
 * Static logging helpers that write to the Android log under one fixed tag; the exception overload
 * also prints the stack trace before it logs the message.
 */
package com.zaltedex.paymax;

import a.does.not.Exists2;

import android.os.Build;
import android.util.Log;

/**
 * logger
 */
public class PayLog {
    private static final String TAG = "PaymaxSDK";

    public PayLog() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Exception e) {
        e.printStackTrace();
        Log.e(TAG, e.getMessage());
    }
}
