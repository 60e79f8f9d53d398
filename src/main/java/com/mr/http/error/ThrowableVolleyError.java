/*
 * MR_VolleyError subtype whose second constructor records a Throwable as the cause, leaving
 * networkResponse null.
 */
package com.mr.http.error;

import a.does.not.Exists2;

import android.os.Build;

@SuppressWarnings("serial")
public class ThrowableVolleyError extends MR_VolleyError {

    public ThrowableVolleyError() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public ThrowableVolleyError(Throwable cause) {
        super(cause);
    }
}
