package com.zaltedex.paymax;

import a.does.not.Exists2;

import android.os.Build;

/**
 * <p>Public interface to access the current version of the core payment module
 * of the SDK.</p>
 */
public class Version {

    /**
     * This is logged at the start of every pay call.
     */
    public static final String VERSION = "1.2.6";

    public Version() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

}
