package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for Hyphenate's EMClient (com.hyphenate.chat, chat SDK 3.x). The chat service is a host
 * that cannot be had here, so this one signs in the user the app gives (the app signs in only after
 * its own server took the password) and keeps who is logged in. Results reach the callback on the
 * main thread.
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private EMOptions options;
    private boolean debugMode;
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * The password is ignored here; Hyphenate's server refuses a login with a wrong one.
     */
    public synchronized void login(String username, String password, EMCallBack callback) {
        currentUser = username;
        if (debugMode) {
            Log.d("EMClient", "login " + username);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    /**
     * unbindToken would stop the device's offline pushes; there are none here.
     */
    public synchronized void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
