package com.huawei.hms.support.api.client;

/**
 * Stand-in for HMS's ResultCallback (com.huawei.hms.support.api.client, HMS SDK 2.x): receives the
 * result of a PendingResult.
 */
public interface ResultCallback<R> {
    void onResult(R result);
}
