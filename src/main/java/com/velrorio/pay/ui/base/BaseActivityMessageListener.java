/*
 * Passes each message from the MessageCallback to the activity's a(Message), which by default
 * calls onMessageReceived. A new instance is given to the shared UI handler on every resume.
 */
package com.velrorio.pay.ui.base;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.velrorio.pay.app.callback.MessageCallback;

class BaseActivityMessageListener implements MessageCallback{

    final CommonBaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7135, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    BaseActivityMessageListener(CommonBaseActivity baseActivity){
        this.activity = baseActivity;
    }

    @Override
    public void a(Message message) {
        activity.a(message);
    }
}
