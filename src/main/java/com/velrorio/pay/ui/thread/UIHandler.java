/*
 * Handler bound to a given Looper that forwards each message to one replaceable MessageCallback.
 */
package com.velrorio.pay.ui.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velrorio.pay.app.callback.MessageCallback;

/**
 * 主线程消息：交给当前在前台的界面（倒计时等）
 */
public class UIHandler extends Handler {

    private MessageCallback callback;

    public UIHandler(Looper looper) {
        super(looper);
    }

    public void a(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive while no callback is set are dropped, not queued for later.
        if (callback != null) {
            callback.a(msg);
        }
    }
}
