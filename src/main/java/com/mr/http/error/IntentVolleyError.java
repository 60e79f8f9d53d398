/*
 * MR_VolleyError subtype that keeps a private Intent and, when that Intent is non-null, reports a
 * fixed credentials message instead of the inherited one. Its response constructor stores the
 * NetworkResponse through the superclass.
 */
package com.mr.http.error;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.mr.http.NetworkResponse;

/**
 * 持有 Intent 的网络异常
 */
@SuppressWarnings("serial")
public class IntentVolleyError extends MR_VolleyError {
    private Intent intent;

    static {
        fixHelper.fixfunc(new int[]{2064, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public IntentVolleyError() { }

    public IntentVolleyError(NetworkResponse response) {
        super(response);
    }

    @Override
    public String getMessage() {
        if (intent != null) {
            return "User needs to (re)enter credentials.";
        }
        return super.getMessage();
    }
}
