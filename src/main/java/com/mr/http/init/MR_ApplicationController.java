/*
 * Static holder for one Volley RequestQueue and the key map. initData must run before
 * addToRequestQueue, and before getRequestQueue can return a non-null queue; a second call
 * replaces both.
 */
package com.mr.http.init;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Map;

/**
 * 网络请求初始化：持有应用的请求队列和 SDK 传入的键值表
 */
public class MR_ApplicationController {
    private static RequestQueue mRequestQueue;
    private static Map<String, String> mKeys;

    public static void initData(Application application, Map<String, String> keys) {
        mKeys = keys;
        // The application context is used so that the queue is tied to the process rather than to
        // a screen.
        mRequestQueue = Volley.newRequestQueue(application.getApplicationContext());
    }

    public static RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    /** 加入请求队列；标签随回调交回 */
    public static <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        // If initData has not run yet, mRequestQueue is null and this throws NullPointerException.
        mRequestQueue.add(request);
    }
}
