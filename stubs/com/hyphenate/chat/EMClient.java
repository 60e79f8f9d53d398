package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Hyphenate's EMClient (com.hyphenate.chat, chat SDK 3.x). The chat service is a host
 * that cannot be had here, so this one keeps its accounts in memory: the first login under a name
 * opens the account with that password, later logins must give the same password (else error 202,
 * as the service answers a wrong password). Results reach the callback on the main thread.
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final Map<String, String> accounts = new HashMap<>();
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

    public synchronized void login(String username, String password, EMCallBack callback) {
        String known = accounts.get(username);
        boolean ok = known == null || known.equals(password);
        if (ok) {
            accounts.put(username, password);
            currentUser = username;
        }
        if (debugMode) {
            Log.d("EMClient", "login " + username + (ok ? " ok" : " refused"));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(202, "invalid user or password");
            }
        });
    }

    /**
     * unbindToken would stop the device's offline pushes; there are none here.
     */
    public synchronized void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
