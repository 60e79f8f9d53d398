/*
 * Immutable holder that takes each field of a Volley NetworkResponse, so the package's error types
 * can carry it without exposing the Volley class.
 */
package com.mr.http;

import java.util.Map;

/**
 * 网络应答（Volley NetworkResponse 的副本，供错误类携带）
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;
    public final long networkTimeMs;

    public NetworkResponse(com.android.volley.NetworkResponse response) {
        statusCode = response.statusCode;
        // The byte array and header map are shared with the Volley response by reference, not
        // duplicated.
        data = response.data;
        headers = response.headers;
        notModified = response.notModified;
        networkTimeMs = response.networkTimeMs;
    }
}
