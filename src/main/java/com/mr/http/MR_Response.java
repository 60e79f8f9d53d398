/*
 * Holds two callback interfaces for the request layer: one for a parsed result and one for an
 * MR_VolleyError. Each also receives the request's tag string.
 */
package com.mr.http;

import com.mr.http.error.MR_VolleyError;

/**
 * 应答回调：和 Volley 的 Response 回调一样，另带请求的标签
 */
public class MR_Response {

    public interface Listener<T> {
        void onResponse(T response, String tag);
    }

    public interface ErrorListener {
        void onErrorResponse(MR_VolleyError error, String tag);
    }
}
