/*
 * Base checked exception for this HTTP layer, carrying an optional NetworkResponse beside the
 * usual message and cause.
 */
package com.mr.http.error;

import a.does.not.Exists2;

import android.os.Build;

import com.mr.http.NetworkResponse;

@SuppressWarnings("serial")
public class MR_VolleyError extends Exception {
    /**
     * Final, so each constructor assigns it once; only the response constructor can set it
     * non-null, and all others leave it null.
     */
    public final NetworkResponse networkResponse;
    
    public MR_VolleyError() {
        networkResponse = null;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    public MR_VolleyError(NetworkResponse response) {
        networkResponse = response;
    }
    
    public MR_VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }
    
    public MR_VolleyError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
    }
    
    public MR_VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
