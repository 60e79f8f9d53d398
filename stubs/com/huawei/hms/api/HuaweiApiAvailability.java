package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for HMS's HuaweiApiAvailability (com.huawei.hms.api, HMS SDK 2.x). Whether HMS is on
 * the device is a setting: the system property {@code hms.availability} holds the code that
 * isHuaweiMobileServicesAvailable answers (0 = available); without it HMS is missing (1), as on
 * this machine. Installing or updating HMS cannot be done here, so resolveError reports
 * onUpdateFailed on the main thread.
 */
public class HuaweiApiAvailability {

    public interface OnUpdateListener {
        void onUpdateFailed(ConnectionResult result);
    }

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return Integer.getInteger("hms.availability", ConnectionResult.SERVICE_MISSING);
    }

    /** HMS offers to install or update itself for every code but success. */
    public boolean isUserResolvableError(int errorCode) {
        return errorCode != ConnectionResult.SUCCESS;
    }

    public void resolveError(Activity activity, int errorCode, int requestCode, OnUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdateFailed(new ConnectionResult(errorCode));
            }
        });
    }
}
