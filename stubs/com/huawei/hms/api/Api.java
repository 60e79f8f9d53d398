package com.huawei.hms.api;

/**
 * Stand-in for HMS's Api (com.huawei.hms.api, HMS SDK 2.x): names an HMS API that a
 * HuaweiApiClient is built with (HuaweiPush.PUSH_API).
 */
public final class Api {
}
