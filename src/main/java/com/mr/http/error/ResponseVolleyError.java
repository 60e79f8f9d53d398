/*
 * MR_VolleyError subtype for response failures; HttpUtils creates it without a response when a
 * form request delivers a null JSON body.
 */
package com.mr.http.error;

import a.does.not.Exists2;

import android.os.Build;

import com.mr.http.NetworkResponse;

@SuppressWarnings("serial")
public class ResponseVolleyError extends MR_VolleyError {

    public ResponseVolleyError() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public ResponseVolleyError(NetworkResponse response) {
        super(response);
    }
}
