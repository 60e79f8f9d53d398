/*
 * Error subtype of WrappedVolleyError whose second constructor passes a Throwable up as the
 * wrapped cause.
 */
package com.mr.http.error;

import a.does.not.Exists2;

import android.os.Build;

@SuppressWarnings("serial")
public class CauseVolleyError extends WrappedVolleyError {

    public CauseVolleyError() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public CauseVolleyError(Throwable reason) {
        super(reason);
    }
}
