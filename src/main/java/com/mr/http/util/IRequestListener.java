/*
 * Result callback with two required methods and two default adapters. The adapters forward to the
 * required methods, passing the service type as the tag and null as the request data.
 */
package com.mr.http.util;

import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * 网络请求的结果回调。界面实现 onResponse/onErrorResponse（tag 为服务类型，即页面名）；
 * HttpUtils 调用的 onComplete/onError 转给它们。
 */
public interface IRequestListener {

    void onResponse(String tag, JSONObject response, String requestData);

    void onErrorResponse(String tag, MR_VolleyError error, String requestData);

    /**
     * The success flag is ignored; both outcomes go to onResponse.
     */
    default void onComplete(JSONObject response, boolean success, String serviceType) {
        onResponse(serviceType, response, null);
    }

    default void onError(MR_VolleyError error, String serviceType) {
        onErrorResponse(serviceType, error, null);
    }
}
