/*
 * Holds language, timeout and theme settings as strings. a(), b() and c() read them, and the same
 * letters with one String argument write them.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 设置
 */
public class Settings2 {
    private String language;                //语言设置
    /**
     * The timeout is a string with no unit stated and no numeric check made here.
     */
    private String timeout;                 //超时
    private String theme;                   //背景主题

    static {
        fixHelper.fixfunc(new int[]{324, 325, 326, 327, 328, 329});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String a() {
        return language;
    }

    public void a(String language) {
        this.language = language;
    }

    public String b() {
        return timeout;
    }

    public void b(String timeout) {
        this.timeout = timeout;
    }

    public String c() {
        return theme;
    }

    public void c(String theme) {
        this.theme = theme;
    }
}
