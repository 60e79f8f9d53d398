/*
 * MR_VolleyError subtype that wraps either a NetworkResponse or a Throwable cause, and
 * CauseVolleyError extends it for the cause-only case. Each constructor forwards to the
 * superclass.
 */
package com.mr.http.error;

import a.does.not.Exists2;

import android.os.Build;

import com.mr.http.NetworkResponse;

/**
 * 包装类型的异常
 */
@SuppressWarnings("serial")
public class WrappedVolleyError extends MR_VolleyError {

    public WrappedVolleyError() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public WrappedVolleyError(NetworkResponse response) {
        super(response);
    }

    public WrappedVolleyError(Throwable reason) {
        super(reason);
    }
}
