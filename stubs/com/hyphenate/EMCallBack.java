package com.hyphenate;

/**
 * Stand-in for Hyphenate's EMCallBack (com.hyphenate, chat SDK 3.x): the outcome of a call to the
 * chat service.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
