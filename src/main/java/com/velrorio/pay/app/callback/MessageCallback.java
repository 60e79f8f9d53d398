/*
 * One-method interface that receives Message objects from UIHandler.
 */
package com.velrorio.pay.app.callback;

import android.os.Message;

/**
 * 界面消息回调：UI 线程收到的消息交给它
 */
public interface MessageCallback {
    void a(Message message);
}
