package com.yolanda.nohttp.rest;

/**
 * Stand-in for NoHttp 1.0.x's OnResponseListener (com.yolanda.nohttp.rest). All four run on the
 * main thread: onStart, then onSucceed (any HTTP reply) or onFailed (no reply could be had), then
 * onFinish. what is the number the request was queued with.
 */
public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

    void onFinish(int what);
}
