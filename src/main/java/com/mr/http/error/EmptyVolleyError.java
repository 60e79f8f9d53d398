/*
 * MR_VolleyError subtype with only a no-argument constructor, so it carries no response, message
 * or cause.
 */
package com.mr.http.error;

import a.does.not.Exists2;

import android.os.Build;

@SuppressWarnings("serial")
public class EmptyVolleyError extends MR_VolleyError {

    public EmptyVolleyError() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
