package com.yolanda.nohttp;

import android.app.Application;

import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.StringRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the NoHttp 1.0.x library (com.yolanda.nohttp): its entry points as the app calls
 * them. The HTTP work is handed on to OkHttp; a queue takes the client as it is when the queue is
 * made.
 */
public class NoHttp {

    private static int connectTimeout = 10 * 1000;
    private static int readTimeout = 10 * 1000;
    private static OkHttpClient client;

    /**
     * Builds the shared client. The application is not needed by the stand-in; the first queue also
     * builds the client if this has not run yet (MyApplication calls it on a worker thread).
     */
    public static void initialize(Application application) {
        client = build();
    }

    public static void setDefaultConnectTimeout(int millis) {
        connectTimeout = millis;
        client = build();
    }

    public static void setDefaultReadTimeout(int millis) {
        readTimeout = millis;
        client = build();
    }

    public static RequestQueue newRequestQueue() {
        if (client == null) {
            client = build();
        }
        return new RequestQueue(client);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }

    private static OkHttpClient build() {
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
    }
}
