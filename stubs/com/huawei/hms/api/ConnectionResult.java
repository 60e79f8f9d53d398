package com.huawei.hms.api;

/**
 * Stand-in for HMS's ConnectionResult (com.huawei.hms.api, HMS SDK 2.x): the code of a connection
 * attempt, with HMS's values for success and a missing HMS.
 */
public class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
