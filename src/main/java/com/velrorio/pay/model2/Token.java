/*
 * Wraps one token string: a(String) stores it and a() returns it. The value is null until first
 * set, and there is no validation or expiry.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 令牌
 */
public class Token {
    private String value;

    static {
        fixHelper.fixfunc(new int[]{106, 107});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String a() {
        return value;
    }

    public void a(String value) {
        this.value = value;
    }
}
