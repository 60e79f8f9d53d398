/*
 * Holds one notice message string, written by a(String) and read back by a(), which returns null
 * until it is set.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 通知
 */
public class Notice {
    private String message;

    static {
        fixHelper.fixfunc(new int[]{257, 258});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String a() {
        return message;
    }

    public void a(String message) {
        this.message = message;
    }
}
